package com.ralrarix.motorfans.modules.zone.ride;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * describe:约骑提交 开始时间或者结束时间类型
 * <p>
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface StartTimeType{
}
