/*
 * Keeps one IdentifierInfo per handler class, fills each one's payload from a byte block by
 * matching its prefix, and writes every enabled one into an EXIF stream as id, length, prefix and
 * data. The constructor registers three handlers, and parseData and writeAll then walk that same
 * map.
 */
package com.xiaomi.exif.identifier;

import android.util.Log;

import com.xiaomi.exif.ByteArrayUtils;
import com.xiaomi.exif.ExifWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 拼接所有的IDentifier
 */
public final class IdentifierManager {
    public final HashMap handlers = new HashMap();

    public final void writeAll(ExifWriter exifWriter){
        // The order in which identifiers are written follows HashMap iteration order, not the
        // order in which they were registered.
        this.handlers.forEach((identifierClass, value)-> writeIdentifier(exifWriter, (Class) identifierClass, (IdentifierInfo) value));
    }

    public final void parseData(byte[] data){
        if(data.length == 0){
            return;
        }
        this.handlers.forEach((identifierClass, value)-> {
            IdentifierInfo info = (IdentifierInfo)value;
            if(ByteArrayUtils.startsWith(data, info.getPrefix())){
                // A matching handler keeps the bytes after its prefix; for example, a 3-byte
                // prefix on 8 bytes of data keeps 5.
                info.setData(Arrays.copyOfRange(data, info.getPrefix().length, data.length));
                this.handlers.put(identifierClass, value);
            }
        });
    }

    public final boolean hasEnabledIdentifier(){
        // A lambda cannot assign a local variable, so the result is held in an AtomicBoolean, and
        // an empty map gives false.
        final AtomicBoolean found = new AtomicBoolean(false);
        this.handlers.forEach((identifierClass, value) -> {
            IdentifierInfo info = (IdentifierInfo)value;
            if(info != null && info.isEnabled()){
                found.set(true);
            }

        });
        return found.get();
    }


    public IdentifierManager(){
        this.handlers.put(IdentifierHandlerE.class, new IdentifierHandlerE());
        this.handlers.put(IdentifierHandlerC.class, new IdentifierHandlerC());
        this.handlers.put(IdentifierHandlerA.class, new IdentifierHandlerA());
    }

    public static void writeIdentifier(ExifWriter writer, Class identifierClass, IdentifierInfo identifier){
        if(identifier.isEnabled()){
            try {
                byte[] prefix = identifier.getPrefix();
                byte[] data = identifier.getData();

                // The length counts prefix, data and the two length bytes, but not the id; for
                // example, a 4-byte prefix with 10 data bytes gives 16. A sum above 32767 wraps
                // when cast to short.
                short length = (short)(prefix.length + 2 + data.length);
                writer.writeShort((short) identifier.getId());
                writer.writeShort(length);
                writer.output.write(prefix);
                writer.output.write(data);
            }catch (IOException e){
                // The error is logged, not rethrown, so bytes already written stay in the stream
                // and writeAll moves on to the next handler.
                Log.e("IdentifierInfo", "writeIdentifierData error", e);
            }
        }

    }
}
