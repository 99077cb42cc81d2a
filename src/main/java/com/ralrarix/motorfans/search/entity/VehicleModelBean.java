/*
 * Serializable search result: an int total that defaults to 0, and the matching models, which have
 * no default and may be null.
 */
package com.ralrarix.motorfans.search.entity;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.MotorCandidateVOImpl;

import java.io.Serializable;
import java.util.List;

/** The models matching a search, filtered by brand, displacement and price. */
public class VehicleModelBean implements Serializable {
    public int total;
    public List<MotorCandidateVOImpl> goodListNewVOS;
}
