package com.ralrarix.motorfans.modules.account;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One login attempt, found by the token of the screen that asked for it: the business it is for and
 * the handlers to run at its aspects ("ASPECT_LOGIN_SUCCESS", "ASPECT_LOGIN_OUT").
 */
public class SignInPipe {
    public interface AspectHandler {
        void onAspect(SignInPipe pipe);
    }

    private static final Map<String, SignInPipe> PIPES = new HashMap<>();
    private final String token;
    private final Map<String, List<AspectHandler>> handlers = new HashMap<>();
    private String businessId;

    private SignInPipe(String token) {
        this.token = token;
    }

    public static synchronized SignInPipe getInstance(String token) {
        SignInPipe pipe = PIPES.get(token);
        if (pipe == null) PIPES.put(token, pipe = new SignInPipe(token));
        return pipe;
    }

    public String getToken() {
        return token;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void registerAspectHandler(String aspect, AspectHandler handler) {
        List<AspectHandler> list = handlers.get(aspect);
        if (list == null) handlers.put(aspect, list = new ArrayList<>());
        list.add(handler);
    }
}
