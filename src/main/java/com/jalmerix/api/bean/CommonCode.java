/*
 * Region entry whose equality ignores name: two entries with one code count as one.
 */
package com.jalmerix.api.bean;

/**
 * 区域编码和名称
 */
public class CommonCode {
    public String code;
    public String name;

    /** The same region is the same code, whatever its name. */
    @Override
    public boolean equals(Object o) {
        return o instanceof CommonCode && code != null && code.equals(((CommonCode) o).code);
    }

    @Override
    public int hashCode() {
        // Reads only code, like equals, so hashed collections group entries by code.
        return code == null ? 0 : code.hashCode();
    }
}
