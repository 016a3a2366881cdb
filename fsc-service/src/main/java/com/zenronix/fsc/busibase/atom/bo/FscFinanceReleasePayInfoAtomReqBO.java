/*
 * Request for the atom service that releases payment plans held by one document, given by its id
 * and number. It carries that document's third-party external business ids in three groups (bank
 * bill, draft, supplier) and the capital plan records to release.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.po.FscFinanceCapitalPlanPO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * @description: 释放付款计划原子服务请求BO
 */
@Data
public class FscFinanceReleasePayInfoAtomReqBO implements Serializable {

    private static final long serialVersionUID = -14563538416774396L;

    /**
     * 本次单据id
     */
    private Long objId;

    /**
     * 本次单据单号
     */
    private String objNo;

    /**
     * 本次单据银票第三方外部业务id
     */
    private List<String> bankExtIds;

    /**
     * 本次单据汇票第三方外部业务id
     */
    private Set<String> draftExtIds;

    /**
     * 本次单据供应商外部业务id
     */
    private Set<String> supplyExtIds;

    /**
     * 释放付款计划
     */
    private List<FscFinanceCapitalPlanPO> releasePlanList;
}
