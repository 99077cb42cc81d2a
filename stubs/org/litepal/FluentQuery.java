// Stand-in for LitePal's FluentQuery: select / where / limit / offset, then find.
package org.litepal;

import java.util.List;

public class FluentQuery {
    String[] columns;
    String[] conditions;
    int limit = -1;
    int offset;

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery limit(int limit) {
        this.limit = limit;
        return this;
    }

    public FluentQuery offset(int offset) {
        this.offset = offset;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        // Rows always come sorted by id in this stub, while LitePal leaves the order unset unless
        // order() is called.
        return LitePal.query(modelClass, columns, conditions, "id", limit, offset);
    }
}
