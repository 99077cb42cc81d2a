// Stand-in for LitePal: stores entities in SQLite through Android's own SQLiteDatabase ("litepal.db"), one table
// per class (named after it) with an auto "id" and a column for each stored field (numbers, booleans, strings,
// dates; not static or transient; a field "id" mirrors the auto id). Conditions are ("clause", args...) and
// every value goes in as an SQL parameter.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LitePal {
    private static Context context, dbContext;
    private static SQLiteDatabase db;
    private static final Map<Class<?>, List<Field>> fields = new HashMap<>();

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null, "id", -1, 0);
    }

    public static <T> T findLast(Class<T> modelClass) {
        List<T> last = query(modelClass, null, null, "id DESC", 1, 0);
        return last.isEmpty() ? null : last.get(0);
    }

    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        String table = table(modelClass);
        boolean where = conditions != null && conditions.length > 0;
        return db().delete(quote(table), where ? conditions[0] : null, where ? args(conditions) : null);
    }

    public static synchronized boolean saveAll(Collection<? extends LitePalSupport> entities) {
        SQLiteDatabase database = db();
        database.beginTransaction();
        try {
            // A false from save() neither rolls back nor changes the result, and an exception
            // propagates after endTransaction, unlike LitePal, which catches it and returns false.
            for (LitePalSupport entity : entities) entity.save();
            database.setTransactionSuccessful();
            return true;
        } finally {
            database.endTransaction();
        }
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery select(String... columns) {
        FluentQuery query = new FluentQuery();
        query.columns = columns;
        return query;
    }

    public static synchronized boolean insert(LitePalSupport entity) {
        List<Field> columns = columns(entity.getClass());
        StringBuilder names = new StringBuilder(), marks = new StringBuilder();
        for (Field f : columns) {
            names.append(names.length() == 0 ? "" : ",").append(quote(f.getName()));
            marks.append(marks.length() == 0 ? "?" : ",?");
        }
        String sql = columns.isEmpty() ? "INSERT INTO " + quote(table(entity.getClass())) + " DEFAULT VALUES"
                : "INSERT INTO " + quote(table(entity.getClass())) + " (" + names + ") VALUES (" + marks + ")";
        SQLiteStatement statement = db().compileStatement(sql);
        bind(statement, entity, columns);
        long id = statement.executeInsert();
        if (id <= 0) return false;
        entity.baseObjId = id;
        setId(entity, id);
        return true;
    }

    public static synchronized int update(LitePalSupport entity, String[] conditions) {
        List<Field> columns = columns(entity.getClass());
        if (columns.isEmpty()) return 0;
        StringBuilder sets = new StringBuilder();
        // Every stored field is written, defaults included, unlike LitePal's updateAll, which
        // skips fields holding their default value unless setToDefault names them.
        for (Field f : columns) sets.append(sets.length() == 0 ? "" : ",").append(quote(f.getName())).append("=?");
        SQLiteStatement statement = db().compileStatement("UPDATE " + quote(table(entity.getClass())) + " SET " + sets
                + " WHERE " + conditions[0]);
        bind(statement, entity, columns);
        String[] args = args(conditions);
        for (int i = 0; i < args.length; i++) statement.bindString(columns.size() + i + 1, args[i]);
        return statement.executeUpdateDelete();
    }

    static synchronized <T> List<T> query(Class<T> modelClass, String[] select, String[] conditions, String order,
                                          int limit, int offset) {
        String[] projection = null;
        if (select != null && select.length > 0) {
            projection = Arrays.copyOf(select, select.length + 1);
            projection[select.length] = "id";
        }
        boolean where = conditions != null && conditions.length > 0;
        String limits = limit < 0 && offset <= 0 ? null : offset + "," + limit;
        List<T> result = new ArrayList<>();
        try (Cursor cursor = db().query(quote(table(modelClass)), projection, where ? conditions[0] : null,
                where ? args(conditions) : null, null, null, order, limits)) {
            while (cursor.moveToNext()) result.add(read(modelClass, cursor));
        }
        return result;
    }

    private static <T> T read(Class<T> modelClass, Cursor cursor) {
        try {
            // Only a no-argument constructor is used, so a model without one fails with
            // IllegalStateException, whereas LitePal picks the constructor with the fewest
            // parameters and passes default values.
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Field f : columns(modelClass)) {
                int index = cursor.getColumnIndex(f.getName());
                if (index < 0 || (cursor.isNull(index) && f.getType().isPrimitive())) continue;
                f.set(entity, cursor.isNull(index) ? null : value(f.getType(), cursor, index));
            }
            long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
            if (entity instanceof LitePalSupport) ((LitePalSupport) entity).baseObjId = id;
            setId(entity, id);
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + modelClass.getName(), e);
        }
    }

    private static Object value(Class<?> type, Cursor cursor, int index) {
        if (type == int.class || type == Integer.class) return cursor.getInt(index);
        if (type == long.class || type == Long.class) return cursor.getLong(index);
        if (type == short.class || type == Short.class) return cursor.getShort(index);
        if (type == byte.class || type == Byte.class) return (byte) cursor.getInt(index);
        if (type == float.class || type == Float.class) return cursor.getFloat(index);
        if (type == double.class || type == Double.class) return cursor.getDouble(index);
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(index) != 0;
        if (type == char.class || type == Character.class) return cursor.getString(index).charAt(0);
        if (type == Date.class) return new Date(cursor.getLong(index));
        return cursor.getString(index);
    }

    private static void bind(SQLiteStatement statement, Object entity, List<Field> columns) {
        try {
            for (int i = 0; i < columns.size(); i++) {
                Object v = columns.get(i).get(entity);
                if (v == null) statement.bindNull(i + 1);
                else if (v instanceof Float || v instanceof Double) statement.bindDouble(i + 1, ((Number) v).doubleValue());
                else if (v instanceof Number) statement.bindLong(i + 1, ((Number) v).longValue());
                else if (v instanceof Boolean) statement.bindLong(i + 1, (Boolean) v ? 1 : 0);
                else if (v instanceof Date) statement.bindLong(i + 1, ((Date) v).getTime());
                else statement.bindString(i + 1, v.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setId(Object entity, long id) {
        for (Class<?> c = entity.getClass(); c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!isId(f) || Modifier.isStatic(f.getModifiers())) continue;
                try {
                    f.setAccessible(true);
                    if (f.getType() == long.class || f.getType() == Long.class) f.set(entity, id);
                    else if (f.getType() == int.class || f.getType() == Integer.class) f.set(entity, (int) id);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private static boolean isId(Field f) {
        return f.getName().equalsIgnoreCase("id") || f.getName().equalsIgnoreCase("_id");
    }

    private static String[] args(String[] conditions) {
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }

    private static String sqlType(Class<?> type) {
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) return "REAL";
        if (type == String.class || type == char.class || type == Character.class) return "TEXT";
        if (type.isPrimitive() || Number.class.isAssignableFrom(type) || type == Boolean.class || type == Date.class) return "INTEGER";
        return null;
    }

    /** The stored fields of a class; its table is created (or given the missing columns) on first use. */
    private static List<Field> columns(Class<?> modelClass) {
        db(); // a new application (a new test) has a new database: forget the tables known before
        List<Field> list = fields.get(modelClass);
        if (list != null) return list;
        list = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                // Fields of any other type, such as associated models or collections, are skipped
                // and never stored, where LitePal keeps associations and generic collections
                // through foreign keys or extra tables.
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic() || isId(f) || sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        // Tables are made on first use for any class, with no list of mapped classes and no
        // database version, unlike LitePal, which builds them from the classes and version in
        // litepal.xml.
        String table = quote(modelClass.getSimpleName());
        db().execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
        Set<String> existing = new HashSet<>();
        try (Cursor info = db().rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (info.moveToNext()) existing.add(info.getString(info.getColumnIndexOrThrow("name")).toLowerCase());
        }
        // Columns are only ever added: a column whose field was removed stays in the table, where
        // LitePal's upgrade drops it.
        for (Field f : list) {
            if (existing.add(f.getName().toLowerCase())) {
                db().execSQL("ALTER TABLE " + table + " ADD COLUMN " + quote(f.getName()) + " " + sqlType(f.getType()));
            }
        }
        fields.put(modelClass, list);
        return list;
    }

    private static String table(Class<?> modelClass) {
        columns(modelClass);
        return modelClass.getSimpleName();
    }

    /** The database of the running application (reopened when the application changes, as between tests). */
    private static synchronized SQLiteDatabase db() {
        Context c = context;
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) c = app;
        } catch (ReflectiveOperationException ignored) {
        }
        if (c == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
        if (db == null || c != dbContext) {
            // The name is fixed here, while LitePal takes the database name from litepal.xml.
            db = c.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
            dbContext = c;
            fields.clear();
        }
        return db;
    }
}
