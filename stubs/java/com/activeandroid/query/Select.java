// Replacement for ActiveAndroid written for this app: starts a SELECT of whole rows.
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Select {

    public <T extends Model> From<T> from(Class<T> type) {
        return new From<>(type);
    }
}
