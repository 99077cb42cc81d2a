/*
 * Holds one optional EditorListener for the whole process and forwards edit results to it.
 * getInstance creates the single instance lazily under the class lock. successCallback and
 * failedCallback both read the listener through INSTANCE and do nothing if either the instance or
 * the listener is null. release and setListener replace the listener without touching the
 * instance.
 */
package com.aliyun.svideo.editor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.svideo.editor.bean.EditResultBean;

public class EditorManagerInstance {

    @Nullable
    private static EditorManagerInstance INSTANCE ;
    @Nullable
    private EditorListener listener;

    public static synchronized EditorManagerInstance getInstance(){
      if (INSTANCE==null){
          INSTANCE=new EditorManagerInstance();
      }
      return INSTANCE;
    }

    /**
     * Static, so it can be called before getInstance; it is then a silent no-op, because INSTANCE
     * is still null.
     */
    public static void  successCallback(@NonNull EditResultBean result){
        if (INSTANCE!=null && INSTANCE.listener!=null){
            INSTANCE.listener.onSuccess(result);
        }
    }

    /**
     * Reads INSTANCE rather than this. The constructor is private and getInstance hands out only
     * INSTANCE, so the two are the same object.
     */
    public void failedCallback(String errMsg) {
        if (INSTANCE!=null && INSTANCE.listener!=null){
            INSTANCE.listener.onFailed(errMsg);
        }
    }

    public interface EditorListener {

        void onSuccess(@NonNull EditResultBean result);

        void onFailed(String errMsg);

    }


    public void release(){
        listener = null;
    }

    public void setListener(@Nullable EditorListener listener) {
        this.listener = listener;
    }

    private EditorManagerInstance(){}

}
