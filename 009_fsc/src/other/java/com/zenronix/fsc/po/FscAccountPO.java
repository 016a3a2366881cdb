/*
 * Holds one account record's fields as a mutable, serializable bean. Single-value fields sit
 * beside list, start/end date and ordering or grouping fields. The class has no logic of its own.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates a getter and setter for every field, plus equals, hashCode and toString over
 * all fields. Two instances are therefore equal only when every field matches, and list fields are
 * compared element by element.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FscAccountPO implements Serializable {

    /**
     * A fixed serialVersionUID lets serialized instances still deserialize after compatible field
     * changes. Changing this value makes earlier serialized forms fail to load.
     */
    private static final long serialVersionUID = -773791091758189271L;

    private Long id;

    private Long merchantId;

    private List<Long> ids;

    private String accountNo;

    private List<String> accountNoList;

    private String accountName;

    private Integer accountCategory;

    private Long orgId;

    private List<Long> orgIdS;

    private String orgName;

    private Integer status;

    private Integer createMethod;

    private Date createTime;

    private Date createTimeStart;

    private Date createTimeEnd;

    private String createOperId;

    private String orderBy;

    private String depositBankName;

    private Integer isPabc;

    private String phone;

    private String sizeLineNumber;

    private String superLineNumber;

    private String isTransactor;

    private String transactorName;

    private Integer transactorCertType;

    private String transactorCertNo;

    private String transactorPhone;

    private String legalName;

    private Integer legalCertType;

    private String legalCertNo;

    private String memo;

    private String frontSeqNo;

    private Integer b2bStatus;

    private String subAccountNo;

    private String memberType;

    private String recvSubLedgerAcctNo;

    private List<String> recvSubLedgerAcctNoList;

    private String recvSubLedgerAcctName;

    private String recvSubLedgerBankName;

    private Long companyId;

    private List<Integer> statusList;

    private String accountNoType;

    private List<String> accountNoTypeList;

    private String freezeNo;

    private String pbcLineNumber;

    private Integer bindAccountStatus;

    private String groupBy;

    private Long sysTenantId;

    private String sysTenantName;

}
