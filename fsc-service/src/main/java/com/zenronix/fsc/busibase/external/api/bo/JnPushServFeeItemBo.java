/*
 * Serializable line-item bean with nine String fields, including quantity, total amount and tax
 * rate, so numbers travel as text and any formatting is left to whoever fills them.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

@Data
public class JnPushServFeeItemBo implements Serializable {

    private static final long serialVersionUID = -3672526075188959175L;

    /**
     * 行代码
     */
    @JSONField(name = "linecode")
    private String LINECODE;
    /**
     * 物料
     */
    @JSONField(name = "goodsno")
    private String GOODSNO;
    /**
     * 计量单位
     */
    @JSONField(name = "model")
    private String MODEL;
    /**
     * 实物采购数量
     */
    @JSONField(name = "qty")
    private String QTY;
    /**
     * 订单计量单位
     */
    @JSONField(name = "unit")

    private String UNIT;
    /**
     * 批次
     */
    @JSONField(name = "batchno")

    private String BATCHNO;
    /**
     * 批次说明
     */
    @JSONField(name = "batchname")

    private String BATCHNAME;
    /**
     * 总金额
     */
    @JSONField(name = "ebelnmount")

    private String EBELNMOUNT;
    /**
     * 税率
     */
    @JSONField(name = "taxrate")

    private String TAXRATE;
}
