/*
 * Holds one contract's id, code, name, segment, amount, estimate bill code and guid, order number,
 * payment due date and project code and name as a serializable value. Lombok @Data generates its
 * getters, setters, equals, hashCode and toString.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class FscContractInfoBO implements Serializable {

    /**
     * Fixed serialization version, so serialized forms stay readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1043945578525024797L;

    /**
     * 合同id
     */
    private Long contractId;

    /**
     * 合同编号
     */
    private String contractCode;

    /**
     * 合同名称
     */
    private String contractName;

    /**
     * 合同段编号
     */
    private String contractSegmentCode;

    /**
     * 合同段名称
     */
    private String contractSegmentName;

    /**
     * 合同金额
     */
    private BigDecimal contractAmount;

    /**
     * 经济事项
     */
    private String estimateBillCode;

    /**
     * guid
     */
    private String estimateBillGuid;

    /**
     * 次序
     */
    private Integer orderNum;

    /**
     * 应付日期（合同约定付款日期）（年月日）
     */
    private Date panDueDate;

    /**
     * CcProjectCode
     */
    private String ccProjectCode;

    /**
     * CcProjectName
     */
    private String ccProjectName;
}
