/*
 * Serializable record pairing a commodity type with a catalog by id and name; Lombok generates
 * accessors and value methods.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscUccCommodityTypeQueryDataBO implements Serializable {
    private static final long serialVersionUID = 1962275454589851486L;
    private Long commodityTypeId;//物料类型ID
    private String commodityTypeName;//物料类型名称
    private Long catalogId;//目录id
    private String catalogName;//目录名称
}
