// Stand-in for the maker's CTR analytics SDK: one exposure or click record, field by field.
package com.halo.libdataanalysis.ctr

class CtrBuilder {
    val values = LinkedHashMap<String, Any?>()

    @set:JvmName("putRealityType") var realityType: String? by values
    @set:JvmName("putTag") var tag: String? by values
    @set:JvmName("putGoodsId") var goodsId: String? by values
    @set:JvmName("putType") var type: String? by values
    @set:JvmName("putLocation") var location: Int? by values

    fun setRealityType(value: String?) = apply { realityType = value }
    fun setTag(value: String?) = apply { tag = value }
    fun setGoodsId(value: String?) = apply { goodsId = value }
    fun setType(value: String?) = apply { type = value }
    fun setLocation(value: Int) = apply { location = value }
    fun setTab(value: String?) = apply { values["tab"] = value }
    fun setSTag(value: String?) = apply { values["sTag"] = value }
    fun setContext(value: String?) = apply { values["context"] = value }
    fun setRealityName(value: String?) = apply { values["realityName"] = value }
    fun setRealityId(value: String?) = apply { values["realityId"] = value }
    fun setCity(value: String?) = apply { values["city"] = value }
    fun setComposed(value: List<CtrBuilder>?) = apply { values["composed"] = value }

    override fun toString() = values.toString()
}
