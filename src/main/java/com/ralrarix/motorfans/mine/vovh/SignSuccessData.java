package com.ralrarix.motorfans.mine.vovh;

/** The result of a daily sign-in, handed to the application's sign-in callbacks. */
public class SignSuccessData {
}
