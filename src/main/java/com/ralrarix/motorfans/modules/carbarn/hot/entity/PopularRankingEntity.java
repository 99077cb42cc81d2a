package com.ralrarix.motorfans.modules.carbarn.hot.entity;

public class PopularRankingEntity implements java.io.Serializable {
}
