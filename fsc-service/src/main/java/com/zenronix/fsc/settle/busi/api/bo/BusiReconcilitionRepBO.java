/*
 * Serializable carrier of one version number. It has no base class, so Lombok equality covers
 * versionNo alone.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class BusiReconcilitionRepBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String versionNo;
}
