/*
 * Serializable data object for one sales category, linking its code and name to a purchase catalog
 * id and name within a tenant; Lombok supplies accessors.
 */
package com.zenronix.fsc.busibase.external.api.ucc.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * @Desc 销售品类
 */
@Data
public class FscUccCommodityTypeDataBO implements Serializable {

    private static final long serialVersionUID = 6991531839358922314L;

    //销售品类编码
    private Long commodityTypeId;

    //销售品类名称
    private String commodityTypeName;

    //关联采购目录id
    private Long catalogId;

    //关联采购目录名称
    private String catalogName;

    private Long sysTenantId;//租户id

    private String sysTenantName;//租户名称
}
