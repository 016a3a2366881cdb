/*
 * Request describing one push log entry, keeping raw and parsed copies of both the pushed and the
 * returned payloads as strings.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.util.Date;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillDealPushLogAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Date createTime;

    private Integer type;

    private String respData;

    /**
     * status and pushStatus are separate nullable Integers; one being set says nothing about the
     * other.
     */
    private Integer status;

    private String objData;

    private Integer pushStatus;

    /**
     * pushData and pushParseData are stored side by side; this class does not derive one from the
     * other.
     */
    private String pushData;

    private Long objectId;

    private String objectNo;

    private String pushParseData;

    private String respParseData;
}
