// Stand-in for LitePal's LitePalSupport: an entity stored as a row of its class's table (see LitePal).
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    /** The row's auto id; 0 until the entity is saved or when it was not read from the database. */
    public transient long baseObjId;

    public long getLitePalId() {
        return baseObjId;
    }

    /** Whether the entity has a row (saved, or read from the database). */
    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts the entity, or updates its row when it has one. */
    public boolean save() {
        if (baseObjId > 0 && update(baseObjId) > 0) return true;
        return LitePal.insert(this);
    }

    /** Updates the rows matching the conditions ("clause", args...), or saves when there are none. */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) return save();
        return LitePal.update(this, conditions) > 0 || LitePal.insert(this);
    }

    /** Deletes the entity's row; it is a new entity afterwards (a later save inserts it again). */
    public int delete() {
        if (baseObjId <= 0) return 0;
        int n = LitePal.deleteAll(getClass(), "id = ?", String.valueOf(baseObjId));
        baseObjId = 0;
        return n;
    }

    /** Updates every row matching the conditions ("clause", args...) with this entity's fields. */
    public int updateAll(String... conditions) {
        return LitePal.update(this, conditions);
    }

    public int update(long id) {
        return LitePal.update(this, new String[]{"id = ?", String.valueOf(id)});
    }
}
