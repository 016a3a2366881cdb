/*
 * Holds one contract capital plan record as a plain serializable data object; Lombok @Data
 * generates getters, setters, equals, hashCode and toString from every field, so the class has no
 * logic of its own.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 合同资金计划信息
 */
@Data
public class FscContractCapitalPlanPo implements Serializable {

    /**
     * Fixed serialization version; changing it makes instances serialized with the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = -8848613000418304406L;

      /**
       * id:id
       */
    private java.lang.Long id;
    private java.lang.Long lineId;
    private java.lang.Long headerId;
    private java.lang.Long itemId;
    private java.lang.String itemName;
      /**
       * source:数据来源
       */
    private java.lang.String source;
    private java.lang.String capitalType;
    private java.lang.Long recOrgId;
      /**
       * recOrgName:回款主体名称
       */
    private java.lang.String recOrgName;
    /**
     * Amounts are BigDecimal to avoid binary floating-point rounding; compare them with compareTo,
     * since equals also compares scale, so 1.0 and 1.00 are unequal.
     */
    private java.math.BigDecimal paperAmount;
      /**
       * notPayAmount:未兑付金额
       */
    private java.math.BigDecimal notPayAmount;
      /**
       * planAmount:已计划金额
       */
    private java.math.BigDecimal planAmount;
    private java.lang.String contractNum;
    private java.lang.String contractName;
    private java.lang.Long contractId;
    private java.lang.String period;
    private java.lang.String orgName;
    private java.math.BigDecimal amount;
    private java.math.BigDecimal exeAmount;
    private java.math.BigDecimal occAmount;
      /**
       * remark:备注
       */
    private java.lang.String remark;
    private java.lang.String tabType;
    private java.lang.Long orgId;
    private java.lang.String ext1;
    private java.lang.String ext2;
    private java.lang.String ext3;
    private java.lang.String ext4;
    private java.lang.String ext5;
    private java.lang.Long fscOrderId;
    private java.lang.Long shouldPayId;
    private java.math.BigDecimal useAmount;
    private java.lang.Integer capitalPayType;
    private List<Long> ids;

}
