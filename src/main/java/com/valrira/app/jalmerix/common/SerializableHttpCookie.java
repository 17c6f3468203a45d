/*
 * Wraps a java.net.HttpCookie, which is not Serializable, so that it can go through Java
 * serialization. writeObject streams the wrapped cookie's fields one by one, readObject rebuilds a
 * new cookie into clientCookie, and getCookie returns the rebuilt cookie when there is one,
 * otherwise the original.
 */
package com.valrira.app.jalmerix.common;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.HttpCookie;

/**
 * 将cookie转换成可序列化的cookie
 */

public class SerializableHttpCookie implements Serializable {
    /**
     * Changing this value makes previously serialized cookies fail to read with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 6374381323722046732L;
    /**
     * After deserialization this final field is null, since readObject cannot assign it;
     * clientCookie carries the rebuilt cookie instead.
     */
    private final transient HttpCookie cookie;
    private transient HttpCookie clientCookie;

    public SerializableHttpCookie(HttpCookie cookie) {
        this.cookie = cookie;
    }

    /**
     * Reads must follow writeObject's exact order and types, eleven values in all, with maxAge as
     * a long, version as an int and the last two as booleans; any change on one side must be
     * mirrored on the other.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        String name = (String) stream.readObject();
        String value = (String) stream.readObject();
        clientCookie = new HttpCookie(name, value);
        clientCookie.setComment((String) stream.readObject());
        clientCookie.setCommentURL((String) stream.readObject());
        clientCookie.setDomain((String) stream.readObject());
        clientCookie.setMaxAge(stream.readLong());
        clientCookie.setPath((String) stream.readObject());
        clientCookie.setPortlist((String) stream.readObject());
        clientCookie.setVersion(stream.readInt());
        clientCookie.setSecure(stream.readBoolean());
        clientCookie.setDiscard(stream.readBoolean());
    }

    /**
     * Needs a non-null cookie, because every field is read from it.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.writeObject(cookie.getName());
        stream.writeObject(cookie.getValue());
        stream.writeObject(cookie.getComment());
        stream.writeObject(cookie.getCommentURL());
        stream.writeObject(cookie.getDomain());
        stream.writeLong(cookie.getMaxAge());
        stream.writeObject(cookie.getPath());
        stream.writeObject(cookie.getPortlist());
        stream.writeInt(cookie.getVersion());
        stream.writeBoolean(cookie.getSecure());
        stream.writeBoolean(cookie.getDiscard());
    }

    public HttpCookie getCookie() {
        HttpCookie bestCookie = cookie;
        if (clientCookie != null) {
            bestCookie = clientCookie;
        }
        return bestCookie;
    }

}
