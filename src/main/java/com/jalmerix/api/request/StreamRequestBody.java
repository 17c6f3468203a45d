package com.jalmerix.api.request;

import a.a.t;
import a.av;
import a.bk;
import b.ab;
import b.h;

import java.io.IOException;

/**
 * Request body that reports the given media type and writes the content source.
 */
class StreamRequestBody extends bk {

	final ShareSubmitter factory;
	final av mediaType;
	final ab content;

	StreamRequestBody(ShareSubmitter factory, av mediaType, ab content) {
		this.factory = factory;
		this.mediaType = mediaType;
		this.content = content;
	}

	@Override public av contentType() {
		return mediaType;
	}

	@Override public void writeTo(h out) throws IOException {
		try {
			out.a(content);
		} finally {
			// Runs even when the write throws, so content is always passed to t.a.
			t.a(content);
		}
	}
}
