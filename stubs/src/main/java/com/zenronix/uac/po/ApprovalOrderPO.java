/*
 * Stand-in for ApprovalOrderPO of the platform's approval centre (uac) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uac.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class ApprovalOrderPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private String operName;

    private Date finishTime;

    private String remark;

    private Long auditOrderId;

    private Long preOperId;

    private Date createTime;

    private Integer status;

    private String preOperName;
}
