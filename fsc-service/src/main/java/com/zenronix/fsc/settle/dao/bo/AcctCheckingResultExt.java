/*
 * Extends AcctCheckingResult with endCheckDate, pageSize and rowIndex. It redeclares resultType,
 * checkDate and dataCount, so the Lombok accessors here override the parent's and read these
 * copies.
 */
package com.zenronix.fsc.settle.dao.bo;

import java.util.Date;

import java.io.Serializable;
import com.zenronix.fsc.settle.dao.po.AcctCheckingResult;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AcctCheckingResultExt extends AcctCheckingResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer resultType;

    private Date checkDate;

    private Date endCheckDate;

    private Long dataCount;

    private Integer pageSize;

    private Integer rowIndex;
}
