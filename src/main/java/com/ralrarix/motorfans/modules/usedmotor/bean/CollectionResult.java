/*
 * Holds the status code the server returns; its values are not defined here.
 */
package com.ralrarix.motorfans.modules.usedmotor.bean;

import java.io.Serializable;

/** The result of collecting a used model. */
public class CollectionResult implements Serializable {
    public int status;
}
