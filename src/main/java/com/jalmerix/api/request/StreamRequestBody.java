/*
 * Sends an okio Source as an okhttp request body under the given media type; contentLength is not
 * overridden, so the length stays unknown (-1).
 */
package com.jalmerix.api.request;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;
import okio.BufferedSink;
import okio.Source;

import java.io.IOException;

class StreamRequestBody extends RequestBody {

	final ShareSubmitter factory;
	final MediaType mediaType;
	final Source content;

	StreamRequestBody(ShareSubmitter factory, MediaType mediaType, Source content) {
		this.factory = factory;
		this.mediaType = mediaType;
		this.content = content;
	}

	@Override public MediaType contentType() {
		return mediaType;
	}

	/**
	 * Consumes and closes content on the first write, so this body can be written only once.
	 */
	@Override public void writeTo(BufferedSink out) throws IOException {
		try {
			out.writeAll(content);
		} finally {
			// Runs even when the write throws, so content is always closed.
			Util.closeQuietly(content);
		}
	}
}
