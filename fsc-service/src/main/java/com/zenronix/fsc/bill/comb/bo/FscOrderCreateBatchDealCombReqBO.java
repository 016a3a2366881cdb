package com.zenronix.fsc.bill.comb.bo;

import com.zenronix.fsc.bo.SplitOrderBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 额定时间生成单据批量处理API请求参数实体类
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class FscOrderCreateBatchDealCombReqBO implements Serializable {

    /**
     * Fixed serialization id; keep it stable so serialized requests stay readable across
     * deployments.
     */
    private static final long serialVersionUID = 5921559207390003928L;

    /**
     * 财务订单ID  类型：number 必填 所属模块：通用 所属分类： 是否是list：否
     */
    private Long fscOrderId;

    /**
     * 订单类型 订单类型 类型：number 非必填 所属模块：通用 所属分类： 是否是list：否
     */
    private Integer orderType;

    /**
     * 金额   类型：number 必填 所属模块：通用 所属分类： 是否是list：否
     */
    private BigDecimal amout;
    /**
     * 拆分订单 类型： 必填 所属模块：通用 所属分类： 是否是list：否
     */
    private List<SplitOrderBO> splitOrderList;

    /**
     * 是否制单 类型：Integer 非必填 所属模块：通用 所属分类： 是否是list：否
     */
    private Integer makeType;

    /**
     * 是否收单 类型：Integer 非必填 所属模块：通用 所属分类： 是否是list：否
     */
    private Integer receiveType;

    /**
     * 制单顺序  是否上游降序
     */
    private Boolean isUpStream;

}
