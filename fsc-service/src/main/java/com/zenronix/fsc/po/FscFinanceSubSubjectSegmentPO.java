/*
 * Serializable bean holding a code, ten description texts, submitter, audit users and times,
 * paired start and end dates, an ordering string and a company segment code; Lombok's @Data
 * generates its accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

@Data
public class FscFinanceSubSubjectSegmentPO implements Serializable {
    private static final long serialVersionUID = -661922885702061206L;
    private Long id;
    /**
     * Lombok keeps upper-case field names as written, so this field is reached through getCODE and
     * setCODE, and the other upper-case fields follow the same pattern.
     */
    private String CODE;
    private String DESC1;
    private String DESC2;
    private String DESC3;
    private String DESC4;
    private String DESC5;
    private String DESC6;
    private String DESC7;
    private String DESC8;
    private String DESC9;
    private String DESC10;
    private String SUBMITCORP;
    private String UUID;
    private String createUser;
    private Date createTime;
    private Date createTimeStart;
    private Date createTimeEnd;
    private String updateUser;
    private Date updateTime;
    private Date updateTimeStart;
    private Date updateTimeEnd;
    private String orderBy;
    private String companySegmentCode;

}
