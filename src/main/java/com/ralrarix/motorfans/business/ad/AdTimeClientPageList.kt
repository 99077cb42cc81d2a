/*
 * Splits a config value on commas, once, at first use.
 */
package com.ralrarix.motorfans.business.ad

import com.ralrarix.motorfans.modules.global.IConfigsHolder

/**
 * 配置项 adFeedLimitClientPage 按逗号拆分后的客户端页面列表，首次使用时读取
 */
internal val adTimeClientPageList by lazy {
    // Null when the value is not set.
    IConfigsHolder.sConfigs.conf.adFeedLimitClientPage?.split(",")
}
