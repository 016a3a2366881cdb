/*
 * Serializable adjustment record: result text, remark, creator name, creation time, an exact
 * adjusted amount and a list of attachment entries, all with Lombok accessors.
 */
package com.zenronix.fsc.busibase.busi.bo;

import java.math.BigDecimal;

import java.util.Date;

import java.io.Serializable;
import com.zenronix.fsc.bo.AttachmentBO;
import java.util.List;

import lombok.Data;

@Data
public class FscServicePayAdjustRecodeBusiBaseBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String adjustResult;

    private String createOperName;

    private Date createTime;

    private String adjustRemark;

    private List<AttachmentBO> attachmentBOList;

    private BigDecimal adjustAmount;
}
