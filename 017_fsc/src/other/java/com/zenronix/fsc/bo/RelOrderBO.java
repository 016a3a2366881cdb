package com.zenronix.fsc.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 一级分账关系
 */
@Data
public class RelOrderBO implements Serializable {

    /**
     * The serialization id is fixed, so changing fields without changing it lets old serialized
     * copies load with missing or defaulted values; changing it makes them unreadable.
     */
    private static final long serialVersionUID = 2642444813895142041L;

    //入账订单ID
    private Long acceptOrderId;

    //出账订单ID,入账来源
    private Long orderId;

    //出账订单号
    private String otherNo;

    //入账订单金额
    private BigDecimal myAmount;

    /**
     * Unlike its neighbours this amount carries no label, and nothing here ties it to the incoming
     * or outgoing order, so check its callers before reusing it.
     */
    private BigDecimal otherAmount;

    //出账订单金额
    private BigDecimal saleAmount;

    //购买服务项Id
    private Long purchaserId;

    //入账单当前的状态
    private Integer status;

    //入账单创建人Id
    private String operId;

    //入账单创建人名称
    private String operName;

    //操作时间
    private Date checkTime;

    //分账金额
    private BigDecimal amount;

    //入账方ID，供应商ID
    private Long proId;

    //入账方名称，供应商名称
    private String proName;

    //出账方，上一级采购方ID
    private Long supId;

    //出账方，上一级采购方名称
    private String supName;

    //服务项分账金额
    private BigDecimal serPriceMoney;

    //第几次提交
    private Integer orderCount;

    //服务项分账比例（百分比数字）
    private BigDecimal serPriceRate;

    //是否生成税票期货标识  0-未生成  1-已生成
    private Integer billTag;
}
