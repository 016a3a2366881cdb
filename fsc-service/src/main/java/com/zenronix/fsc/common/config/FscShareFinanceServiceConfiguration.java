/*
 * Holds the finance-sharing interface settings as strings that Spring injects: a base value in
 * domainUrl plus a set of request paths, each read from a FINANCE.INTERFACE property with a
 * built-in default. Spring fills the private fields once, when the bean is created. The getters
 * hand the values out unchanged, and nothing in the class writes to them after that. Paths whose
 * defaults end in '=' stop at an open query parameter, so a caller has to append the parameter
 * value itself.
 */
package com.zenronix.fsc.common.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class FscShareFinanceServiceConfiguration {

    /**
     * With FINANCE_BASE_ID unset, this resolves to an empty string rather than stopping context
     * startup, because the placeholder has an empty default after the colon.
     */
    @Value("${FINANCE_BASE_ID:}")
    private String domainUrl;

    @Value("${FINANCE.INTERFACE.OAUTH2:/oauth2}")
    private String oauth2;

    /**
     * The default ends in 'account=', so the stored path is incomplete until a caller appends an
     * account value. ba102, ba103 and ba107 follow the same pattern with deptId, billTypeCode and
     * orgId.
     */
    @Value("${FINANCE.INTERFACE.BA101:/basicdata-openapi/v1/openapi/common/org/getOrgListByAccount?account=}")
    private String ba101;

    @Value("${FINANCE.INTERFACE.BA102:/basicdata-openapi/v1/openapi/common/org/getOrgInfoByDeptId?deptId=}")
    private String ba102;

    @Value("${FINANCE.INTERFACE.BA103:/basicdata-openapi/v1/openapi/common/fi/getBizTypeList?billTypeCode=}")
    private String ba103;

    /**
     * Unlike ba101 to ba103, the defaults for this path and for ba105, ba106 and ba108 end without
     * an open query parameter.
     */
    @Value("${FINANCE.INTERFACE.BA104:/basicdata-openapi/v1/openapi/common/org/getFundItemDict}")
    private String ba104;

    @Value("${FINANCE.INTERFACE.BA105:/basicdata-openapi/v1/openapi/common/org/getCashInfoItem}")
    private String ba105;

    @Value("${FINANCE.INTERFACE.BA106:/basicdata-openapi/v1/openapi/common/org/getRelBillBankAccountList}")
    private String ba106;

    @Value("${FINANCE.INTERFACE.BA107:/basicdata-openapi/v1/openapi/common/org/getOrgAgentListByOrgId?orgId=}")
    private String ba107;

    @Value("${FINANCE.INTERFACE.BA108:/basicdata-openapi/v1/openapi/common/fi/getLeafByMinAndCompany}")
    private String ba108;

    /**
     * Most cash path defaults share the /cash-openapi/financesharing/cash prefix, but cm118 and
     * cm115 use /financesharing-cash/v1/openapi instead. Each is its own property, so overriding
     * one leaves the others at their defaults.
     */
    @Value("${FINANCE.INTERFACE.CM107:/cash-openapi/financesharing/cash/bill/claim/selectPageUnLedgerRece}")
    private String cm107;

    @Value("${FINANCE.INTERFACE.CM111:/cash-openapi/financesharing/cash/ledger/rece/selectLedgerReceByPage}")
    private String cm111;

    @Value("${FINANCE.INTERFACE.CM102:/cash-openapi/financesharing/cash/dict/bank/queryExtBankAccountPage}")
    private String cm102;

    @Value("${FINANCE.INTERFACE.CM103:/cash-openapi/financesharing/cash/funds/claim/selectPageByUnBankflowPool}")
    private String cm103;

    /**
     * ap113, ap115, bu101 to bu103, ba109, bankAccount and both yearInvestPlan paths have empty
     * defaults, so each stays an empty string unless its property is set.
     */
    @Value("${FINANCE.INTERFACE.AP113:}")
    private String ap113;

    @Value("${FINANCE.INTERFACE.AP115:}")
    private String ap115;

    @Value("${FINANCE.INTERFACE.BU101:}")
    private String bu101;

    @Value("${FINANCE.INTERFACE.BU102:}")
    private String bu102;

    @Value("${FINANCE.INTERFACE.BU103:}")
    private String bu103;

    @Value("${FINANCE.INTERFACE.CM118:/financesharing-cash/v1/openapi/dict/planitemsTemplateUnit/getTemplateTreeByUnitCode}")
    private String cm118;

    /**
     * cm118Item reads its own CM118ITEM key, so it can be configured independently of cm118 even
     * though the names are related.
     */
    @Value("${FINANCE.INTERFACE.CM118ITEM:/cash-openapi/financesharing/cash/dict/planitemsTemplateUnit/queryCashPlanItemTree}")
    private String cm118Item;

    @Value("${FINANCE.INTERFACE.CM115:/financesharing-cash/v1/openapi/budget/planLedger/queryBatch}")
    private String cm115;

    @Value("${FINANCE.INTERFACE.CM120:/cash-openapi/financesharing/cash/ledger/supply/selectPageUnLedgerChainFinance}")
    private String cm120;

    @Value("${FINANCE.INTERFACE.CM124:/cash-openapi/financesharing/cash/ledger/claim/selectPageUnLedgerRece}")
    private String cm124;

    @Value("${FINANCE.INTERFACE.BA109:}"  )
    private String ba109;

    @Value("${FINANCE.INTERFACE.bankAccount:}")
    private String bankAccount;

    @Value("${FINANCE.INTERFACE.yearInvestPlanList:}")
    private String yearInvestPlanList;

    @Value("${FINANCE.INTERFACE.yearInvestPlanInfo:}")
    private String yearInvestPlanInfo;

    /**
     * Each getter returns the injected field as-is. The class has no setters, so the values only
     * change if Spring re-creates the bean.
     */
    public String getDomainUrl() {
        return domainUrl;
    }

    public String getOauth2() {
        return oauth2;
    }

    public String getBa101() {
        return ba101;
    }

    public String getBa102() {
        return ba102;
    }

    public String getBa103() {
        return ba103;
    }

    public String getBa104() {
        return ba104;
    }

    public String getBa105() {
        return ba105;
    }

    public String getBa106() {
        return ba106;
    }

    public String getBa107() {
        return ba107;
    }

    public String getBa108() {
        return ba108;
    }

    public String getCm107() {
        return cm107;
    }

    public String getCm111() {
        return cm111;
    }

    public String getCm102() {
        return cm102;
    }

    public String getCm103() {
        return cm103;
    }

    public String getAp113() {
        return ap113;
    }

    public String getAp115() {
        return ap115;
    }

    public String getBu101() {
        return bu101;
    }

    public String getBu102() {
        return bu102;
    }

    public String getBu103() {
        return bu103;
    }

    public String getCm118() {
        return cm118;
    }

    public String getCm118Item() {
        return cm118Item;
    }

    public String getCm115() {
        return cm115;
    }

    public String getCm120() {
        return cm120;
    }

    public String getCm124() {
        return cm124;
    }

    public String getBa109() {
        return ba109;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getYearInvestPlanList() {
        return yearInvestPlanList;
    }

    public String getYearInvestPlanInfo() {
        return yearInvestPlanInfo;
    }
}
