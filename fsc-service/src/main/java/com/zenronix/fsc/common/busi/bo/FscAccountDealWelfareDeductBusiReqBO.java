/*
 * Request data object for a welfare-account deduction, carrying the supplier, credit organization,
 * business order identifiers, amount and welfare point details. Lombok @Data generates getters,
 * setters, equals, hashCode and toString for these fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;

/**
 *福利账户扣款交易
 */
@Data
public class FscAccountDealWelfareDeductBusiReqBO extends FscReqBaseBO {
    /**
     * Fixed version identifier for Java serialization. Changing it makes previously serialized
     * instances fail to deserialize into this class.
     */
    private static final long serialVersionUID = -7337553538416774396L;
    //操作类型
    private Integer operationType;
    //供应商ID
    private Long supId;
    //授信id
    private Long creditOrgId;
    //征信业务类别
    private Integer busiCategory;
    /**
     * 业务单编号
     */
    private String orderNo;
    /**
     * 业务单ID
     */
    private Long orderId;
    /**
     * 交易金额
     */
    private BigDecimal totalAmount;
    /**
     * 业务类型
     */
    private Integer busiOrderType;
    /**
     * 订单类型
     */
    private Integer orderType;
    /**
     * 征信主体
     */
    private Long objId;
    /**
     * 交易类型
     */
    private Integer payType;
    /**
     * 福利点类型
     */
    private Integer welfareType;
    /**
     * 福利点名称
     */
    private String welfarePointName;
    /**
     * 福利点编码
     */
    private String welfarePointCode;
    /**
     * 收费标准编码
     */
    private String welfareChargeCode;
}
