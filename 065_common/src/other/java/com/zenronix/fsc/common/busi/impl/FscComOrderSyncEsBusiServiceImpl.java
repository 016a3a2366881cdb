/*
 * Assembles the data needed to index one settlement order in ES from its stored detail.
 * dealComOrderSyncEs loads the detail, copies it into a list BO through a JSON round trip, then
 * passes both to setIsPerSupplier and buildEsSearchCondition. Those two helpers fill the flat
 * search fields of the sync request and also change the list BO. The list BO is serialized into
 * objJson only after both helpers run, so their changes are part of it. For orders whose flow is
 * not PAY, both helpers call the org service and missing org or supplier data ends the call with
 * an exception.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.busi.api.FscComOrderDetailQueryBusiService;
import com.zenronix.fsc.common.busi.api.FscComOrderSyncEsBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderListDetailRspBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderListEsSyncReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderSyncRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.umc.general.ability.api.UmcDycEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.umc.supplier.ability.api.DycUmcSupplierInfoQryDetailAbilityService;
import com.zenronix.umc.supplier.ability.bo.DycUmcSupplierInfoQryDetailAbilityReqBO;
import com.zenronix.umc.supplier.ability.bo.DycUmcSupplierInfoQryDetailAbilityRspBO;
import com.zenronix.uoc.base.exception.UocProBusinessException;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 结算单同步ES数据组装
 */
@Service
public class FscComOrderSyncEsBusiServiceImpl implements FscComOrderSyncEsBusiService {

    /**
     * Read from the status.auth property, defaulting to false when it is absent. Only when it is
     * true does buildEsSearchCondition query approval tasks and fill the audit lists, audit
     * status, previous handler and times.
     */
    @Value("${status.auth:false}")
    private Boolean isStatusAuth;

    /**
     * Source of all order data; a response code of "0000" is treated as success, anything else
     * stops the sync.
     */
    @Autowired
    private FscComOrderDetailQueryBusiService fscComOrderDetailQueryBusiService;

    /**
     * Runs four lookups: audited tasks, pending tasks, the approval object id for an order and
     * flow, and the approval records under that object id.
     */
    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;

    /**
     * Returns a code to display text map for a dictionary code; used here with FSC_ORDER_TYPE and
     * FSC_AUDIT_STATUS.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * Queried by supplier id for the organization class, which decides both the personal supplier
     * flag and orgClassWeb.
     */
    @Autowired
    private UmcDycEnterpriseOrgQryDetailAbilityService umcDycEnterpriseOrgQryDetailAbilityService;

    /**
     * Queried by supplier id for the supplier type, which can force orgClassWeb to 1 whatever the
     * organization class is.
     */
    @Autowired
    private DycUmcSupplierInfoQryDetailAbilityService dycUmcSupplierInfoQryDetailAbilityService;

    /**
     * Returns either the upstream failure code and description with no sync request, or "0000"
     * with a request holding the search fields plus objJson. Exceptions thrown by the helpers are
     * not caught here, so they reach the caller instead of becoming response codes.
     */
    @Override
    public FscComOrderSyncRspBO dealComOrderSyncEs(FscComOrderListQueryBusiReqBO reqBO) {
        FscComOrderSyncRspBO rspBO = new FscComOrderSyncRspBO();
        FscComOrderListDetailRspBO fscComOrderListDetailRspBO = fscComOrderDetailQueryBusiService.qryOrderDetailBusi(reqBO);
        // Any code other than "0000" returns at once, copying the detail service's code and
        // description into the response.
        if (!fscComOrderListDetailRspBO.getRespCode().equals("0000")){
            rspBO.setRespCode(fscComOrderListDetailRspBO.getRespCode());
            rspBO.setRespDesc(fscComOrderListDetailRspBO.getRespDesc());
            return rspBO;
        }
        FscComOrderListEsSyncReqBO fscComOrderListEsSyncReqBO = new FscComOrderListEsSyncReqBO();
        // Serializing the detail and parsing it back as FscComOrderListBO copies every property
        // whose JSON name both types share; properties the list BO lacks are dropped.
        FscComOrderListBO fscComOrderListBO = JSON.parseObject(JSON.toJSONString(fscComOrderListDetailRspBO),FscComOrderListBO.class);
        // Has to run before objJson is built on the next lines, otherwise the personal supplier
        // flag would be missing from the serialized list BO.
        setIsPerSupplier(fscComOrderListDetailRspBO,fscComOrderListBO);
        // Besides the sync request, this fills audit status, its text, previous handler and
        // arrival time on the list BO.
        buildEsSearchCondition(fscComOrderListEsSyncReqBO,fscComOrderListDetailRspBO,fscComOrderListBO);
        // Serialized last so that objJson reflects everything both helpers wrote into the list BO.
        fscComOrderListEsSyncReqBO.setObjJson(JSON.toJSONString(fscComOrderListBO));
        rspBO.setFscComOrderListEsSyncReqBO(fscComOrderListEsSyncReqBO);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
    //是否个人供应商
    private void setIsPerSupplier(FscComOrderListDetailRspBO fscComOrderListDetailRspBO, FscComOrderListBO fscComOrderListBO) {
        // Only non-PAY flows query the org; organization class "1" gives flag 1, while any other
        // non-null class, for example "2", gives flag 2.
        if(!fscComOrderListDetailRspBO.getOrderFlow().equals(FscConstants.OrderFlow.PAY)){
            UmcDycEnterpriseOrgQryDetailAbilityReqBO umcDycEnterpriseOrgQryDetailAbilityReqBO = new UmcDycEnterpriseOrgQryDetailAbilityReqBO();
            umcDycEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(fscComOrderListDetailRspBO.getSupplierId());
            UmcDycEnterpriseOrgQryDetailAbilityRspBO umcDycEnterpriseOrgQryDetailAbilityRspBO = umcDycEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcDycEnterpriseOrgQryDetailAbilityReqBO);
            // A null response, null org BO or null organization class each throw code "8888"
            // instead of picking a flag.
            if(umcDycEnterpriseOrgQryDetailAbilityRspBO== null){
                throw new UocProBusinessException("8888","查询机构信息为空！");
            }
            if(umcDycEnterpriseOrgQryDetailAbilityRspBO.getEnterpriseOrgBO() == null){
                throw new UocProBusinessException("8888","查询机构信息为空！");
            }
            if(umcDycEnterpriseOrgQryDetailAbilityRspBO.getEnterpriseOrgBO().getOrgClass() == null){
                throw new UocProBusinessException("8888","查询机构信息机构类别为空！");
            }
            if("1".equals(umcDycEnterpriseOrgQryDetailAbilityRspBO.getEnterpriseOrgBO().getOrgClass())){
                fscComOrderListBO.setIsItAPersonalSupplier(1);
            }else{
                fscComOrderListBO.setIsItAPersonalSupplier(2);
            }
        }
    }

    /**
     * 构建es条件
     *
     * @param fscComOrderListEsSyncReqBO
     * @param fscComOrderListDetailRspBO
     * @param fscComOrderListBO
     */
    private void buildEsSearchCondition(FscComOrderListEsSyncReqBO fscComOrderListEsSyncReqBO, FscComOrderListDetailRspBO fscComOrderListDetailRspBO, FscComOrderListBO fscComOrderListBO) {
        // Fields are copied one by one; three take list-valued getters into differently named
        // setters: extOrderNoList into extOrderNo, acceptOrderNoList into acceptOrderNo and
        // busiObjectNos into busiObjectNo.
        fscComOrderListEsSyncReqBO.setFscOrderId(fscComOrderListDetailRspBO.getFscOrderId());
        fscComOrderListEsSyncReqBO.setSupplierId(fscComOrderListDetailRspBO.getSupplierId());
        fscComOrderListEsSyncReqBO.setSupplierName(fscComOrderListDetailRspBO.getSupplierName());
        fscComOrderListEsSyncReqBO.setCreditNo(fscComOrderListDetailRspBO.getCreditNo());
        fscComOrderListEsSyncReqBO.setPurchaserId(fscComOrderListDetailRspBO.getPurchaserId());
        fscComOrderListEsSyncReqBO.setPurchaserName(fscComOrderListDetailRspBO.getPurchaserName());
        fscComOrderListEsSyncReqBO.setProOrgId(fscComOrderListDetailRspBO.getProOrgId());
        fscComOrderListEsSyncReqBO.setCreateOperId(fscComOrderListDetailRspBO.getCreateOperId());
        fscComOrderListEsSyncReqBO.setCreateOrgId(fscComOrderListDetailRspBO.getCreateOrgId());
        fscComOrderListEsSyncReqBO.setOrderNo(fscComOrderListDetailRspBO.getOrderNo());
        fscComOrderListEsSyncReqBO.setExtOrderNo(fscComOrderListDetailRspBO.getExtOrderNoList());
        fscComOrderListEsSyncReqBO.setFscOrderNo(fscComOrderListDetailRspBO.getFscOrderNo());
        fscComOrderListEsSyncReqBO.setAcceptOrderNo(fscComOrderListDetailRspBO.getAcceptOrderNoList());
        fscComOrderListEsSyncReqBO.setCreateTime(fscComOrderListDetailRspBO.getCreateTime());
        fscComOrderListEsSyncReqBO.setBillTime(fscComOrderListDetailRspBO.getBillTime());
        fscComOrderListEsSyncReqBO.setPayType(fscComOrderListDetailRspBO.getPayType());
        fscComOrderListEsSyncReqBO.setBusiObjectNo(fscComOrderListDetailRspBO.getBusiObjectNos());
        // The bill date arrives as a string and is parsed only when it is non-blank; null or blank
        // input leaves billDate unset on the request.
        if (!StringUtils.isBlank(fscComOrderListDetailRspBO.getBillDate())) {
            fscComOrderListEsSyncReqBO.setBillDate(DateUtils.strToDate(fscComOrderListDetailRspBO.getBillDate()));
        }
        fscComOrderListEsSyncReqBO.setSignTime(fscComOrderListDetailRspBO.getSignTime());
        fscComOrderListEsSyncReqBO.setInvoiceType(fscComOrderListDetailRspBO.getInvoiceType());
        fscComOrderListEsSyncReqBO.setInvoiceNo(fscComOrderListDetailRspBO.getInvoiceNo());
        fscComOrderListEsSyncReqBO.setInvoiceCategory(fscComOrderListDetailRspBO.getInvoiceCategory());
        fscComOrderListEsSyncReqBO.setBuyName(fscComOrderListDetailRspBO.getBuyName());
        fscComOrderListEsSyncReqBO.setAccountSetId(fscComOrderListDetailRspBO.getAccountSetId());
        fscComOrderListEsSyncReqBO.setOrderSource(fscComOrderListDetailRspBO.getOrderSource());
        fscComOrderListEsSyncReqBO.setAuditType(fscComOrderListDetailRspBO.getAuditType());
        fscComOrderListEsSyncReqBO.setOrderFlow(fscComOrderListDetailRspBO.getOrderFlow());
        fscComOrderListEsSyncReqBO.setPayerId(fscComOrderListDetailRspBO.getPayerId());
        fscComOrderListEsSyncReqBO.setPayeeId(fscComOrderListDetailRspBO.getPayeeId());
        fscComOrderListEsSyncReqBO.setOrderState(fscComOrderListDetailRspBO.getOrderState());
        fscComOrderListEsSyncReqBO.setTotalCharge(fscComOrderListDetailRspBO.getTotalCharge());
        fscComOrderListEsSyncReqBO.setShouldPayDateStart(fscComOrderListDetailRspBO.getShouldPayDateStart());
        fscComOrderListEsSyncReqBO.setShouldPayDateEnd(fscComOrderListDetailRspBO.getShouldPayDateEnd());
        fscComOrderListEsSyncReqBO.setPayTime(fscComOrderListDetailRspBO.getPayTime());
        fscComOrderListEsSyncReqBO.setShouldPayType(fscComOrderListDetailRspBO.getShouldPayType());
        fscComOrderListEsSyncReqBO.setMakeType(fscComOrderListDetailRspBO.getMakeType());
        fscComOrderListEsSyncReqBO.setReceiveType(fscComOrderListDetailRspBO.getReceiveType());
        fscComOrderListEsSyncReqBO.setBuildAction(fscComOrderListDetailRspBO.getBuildAction());
        fscComOrderListEsSyncReqBO.setCreateOperName(fscComOrderListDetailRspBO.getCreateOperName());
        fscComOrderListEsSyncReqBO.setOrderConfirmName(fscComOrderListDetailRspBO.getOrderConfirmName());
        fscComOrderListEsSyncReqBO.setOrderConfirmTime(fscComOrderListDetailRspBO.getOrderConfirmTime());
        fscComOrderListEsSyncReqBO.setPayOperName(fscComOrderListDetailRspBO.getPayOperName());
        fscComOrderListEsSyncReqBO.setPayConfirmName(fscComOrderListDetailRspBO.getPayConfirmName());
        fscComOrderListEsSyncReqBO.setPayConfirmTime(fscComOrderListDetailRspBO.getPayConfirmTime());
        fscComOrderListEsSyncReqBO.setDiscountOperName(fscComOrderListDetailRspBO.getDiscountOperName());
        fscComOrderListEsSyncReqBO.setDiscountOperTime(fscComOrderListDetailRspBO.getDiscountOperTime());
        fscComOrderListEsSyncReqBO.setPayChannel(fscComOrderListDetailRspBO.getPayChannel());
        fscComOrderListEsSyncReqBO.setInspectionOper(fscComOrderListDetailRspBO.getInspectionOper());
        fscComOrderListEsSyncReqBO.setPurPlaceOrderName(fscComOrderListDetailRspBO.getPurPlaceOrderName());
        fscComOrderListEsSyncReqBO.setCreditAmount(fscComOrderListDetailRspBO.getCreditAmount());
        fscComOrderListEsSyncReqBO.setBillCycle(fscComOrderListDetailRspBO.getBillCycle());
        fscComOrderListEsSyncReqBO.setBusiCategory(fscComOrderListDetailRspBO.getBusiCategory());
        fscComOrderListEsSyncReqBO.setTransactionId(fscComOrderListDetailRspBO.getTransactionId());
        fscComOrderListEsSyncReqBO.setActualAmount(fscComOrderListDetailRspBO.getActualAmount());
        fscComOrderListEsSyncReqBO.setReceiverName(fscComOrderListDetailRspBO.getReceiverName());
        fscComOrderListEsSyncReqBO.setOrderType(fscComOrderListDetailRspBO.getOrderType());
        // Repeats the org lookup and null checks done in setIsPerSupplier, then also fetches
        // supplier info, so a non-PAY order costs two org calls and one supplier call per sync.
        if(!fscComOrderListDetailRspBO.getOrderFlow().equals(FscConstants.OrderFlow.PAY)){
            UmcDycEnterpriseOrgQryDetailAbilityReqBO umcDycEnterpriseOrgQryDetailAbilityReqBO = new UmcDycEnterpriseOrgQryDetailAbilityReqBO();
            umcDycEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(fscComOrderListDetailRspBO.getSupplierId());
            UmcDycEnterpriseOrgQryDetailAbilityRspBO umcDycEnterpriseOrgQryDetailAbilityRspBO = umcDycEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcDycEnterpriseOrgQryDetailAbilityReqBO);
            if(umcDycEnterpriseOrgQryDetailAbilityRspBO== null){
                throw new UocProBusinessException("8888","查询机构信息为空！");
            }
            if(umcDycEnterpriseOrgQryDetailAbilityRspBO.getEnterpriseOrgBO() == null){
                throw new UocProBusinessException("8888","查询机构信息为空！");
            }
            if(umcDycEnterpriseOrgQryDetailAbilityRspBO.getEnterpriseOrgBO().getOrgClass() == null){
                throw new UocProBusinessException("8888","查询机构信息机构类别为空！");
            }
            DycUmcSupplierInfoQryDetailAbilityReqBO dycUmcSupplierInfoQryDetailAbilityReqBO = new DycUmcSupplierInfoQryDetailAbilityReqBO();
            // Query type "1" is passed as is to the supplier detail service together with the
            // supplier id.
            dycUmcSupplierInfoQryDetailAbilityReqBO.setQueryType("1");
            dycUmcSupplierInfoQryDetailAbilityReqBO.setOrgIdWeb(fscComOrderListDetailRspBO.getSupplierId());
            DycUmcSupplierInfoQryDetailAbilityRspBO dycUmcSupplierInfoQryDetailAbilityRspBO = dycUmcSupplierInfoQryDetailAbilityService.qryInfoDetail(dycUmcSupplierInfoQryDetailAbilityReqBO);
            // A null supplier response throws FscBusinessException, while a null supplier BO or
            // null supplier type throw UocProBusinessException; all use code "8888".
            if(dycUmcSupplierInfoQryDetailAbilityRspBO ==null){
                throw new FscBusinessException("8888","查询供应商信息为空");
            }
            if(dycUmcSupplierInfoQryDetailAbilityRspBO.getUmcSupplierInfoBO() ==null){
                throw new UocProBusinessException("8888","查询供应商信息为空！");
            }
            if(dycUmcSupplierInfoQryDetailAbilityRspBO.getUmcSupplierInfoBO().getSupType() == null){
                throw new UocProBusinessException("8888","查询供应商信息机构类别为空！");
            }
            // orgClassWeb becomes 1 when the supplier type equals YUNYING or the org class is "1";
            // for example a non-YUNYING supplier with org class "2" gets 2. The earlier null
            // checks make both getters safe to dereference.
            if(dycUmcSupplierInfoQryDetailAbilityRspBO.getUmcSupplierInfoBO().getSupType().equals(FscConstants.SupType.YUNYING)
                    || "1".equals(umcDycEnterpriseOrgQryDetailAbilityRspBO.getEnterpriseOrgBO().getOrgClass())){
                fscComOrderListEsSyncReqBO.setOrgClassWeb(1);
            }else{
                fscComOrderListEsSyncReqBO.setOrgClassWeb(2);
            }
        }
        // The order type dictionary is fetched only when the order has a type; a type missing from
        // the map leaves orderTypeStr null.
        Map<String, String> orderType=null;
        if (fscComOrderListDetailRspBO.getOrderType() != null) {
            orderType = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
        }
        if (orderType != null) {
            fscComOrderListEsSyncReqBO.setOrderTypeStr(orderType.get(fscComOrderListDetailRspBO.getOrderType().toString()));
        }
        if (isStatusAuth) {
            // The same PO is reused for every mapper call below, first keyed by order id only and
            // later with the flow added.
            FscTaskCandidatePO fscTaskCandidatePO = new FscTaskCandidatePO();
            fscTaskCandidatePO.setFscOrderId(fscComOrderListBO.getFscOrderId());
            List<FscApprovalTaskQueryBO> auditedPostIdAndOperIdList = fscTaskCandidateMapper.getAuditedPostIdAndOperIdList(fscTaskCandidatePO);
            List<FscApprovalTaskQueryBO> pendAuditPostPOList = fscTaskCandidateMapper.getPendAuditPostIdList(fscTaskCandidatePO);

            if (!CollectionUtils.isEmpty(auditedPostIdAndOperIdList)) {
                // Audited post ids are taken from taskOperId and audited task operator ids from
                // ownOperId; distinct removes repeats while keeping first-seen order.
                List<String> auditedPostIdList = auditedPostIdAndOperIdList.stream().map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
                List<String> auditedTaskOperIdList = auditedPostIdAndOperIdList.stream().map(FscApprovalTaskQueryBO::getOwnOperId).distinct().collect(Collectors.toList());
                fscComOrderListEsSyncReqBO.setAuditedPostIdList(auditedPostIdList);
                fscComOrderListEsSyncReqBO.setAuditedTaskOperIdList(auditedTaskOperIdList);
            }
            // Pending tasks contribute only their taskOperId values; empty or null result lists
            // leave the matching request fields unset.
            if (!CollectionUtils.isEmpty(pendAuditPostPOList)) {
                List<String> pendAuditPostIdList = pendAuditPostPOList.stream().map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
                fscComOrderListEsSyncReqBO.setTaskOperIdList(pendAuditPostIdList);
            }
            // These four service-fee flows are looked up under flow 3 when finding the approval
            // object; every other flow is passed through unchanged. The same list later picks the
            // fallback previous handler.
            List<Integer> orderFlows = Arrays.asList(FscConstants.OrderFlow.MONTH_SERVICE_FEE, FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE, FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE, FscConstants.OrderFlow.PL_SERVICE_FEE);
            if (orderFlows.contains(fscComOrderListBO.getOrderFlow())) {
                fscTaskCandidatePO.setOrderFlow(3);
            } else {
                fscTaskCandidatePO.setOrderFlow(fscComOrderListBO.getOrderFlow());
            }
            // Loads the approval records for the object id found by order id and flow; their order
            // comes from the mapper query, and the code treats the last record as current and the
            // first as the earliest.
            Long objId = fscTaskCandidateMapper.getObjIdByByIdAndType(fscTaskCandidatePO);
            List<FscApprovalTaskQueryBO> auditInfoList = fscTaskCandidateMapper.getByObjId(objId);
            if (!CollectionUtils.isEmpty(auditInfoList)) {
                //获取审批列表中最后一条进行回显
                FscApprovalTaskQueryBO fscApprovalTaskQueryBO = auditInfoList.get(auditInfoList.size() - 1);
                Map<String, String> auditStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_AUDIT_STATUS");
                // An APPROVED last task gives AUDIT_PASS for a PASS result and AUDIT_REJECT for
                // REFUSE; any other result leaves the status as copied from the detail. A last
                // task in any other state means AUDITING. Both objects receive the same value.
                if (FscConstants.TaskState.APPROVED.equals(fscApprovalTaskQueryBO.getTaskState())) {
                    if (FscConstants.AuditResultFlagKey.PASS.equals(fscApprovalTaskQueryBO.getAuditResult())) {
                        fscComOrderListEsSyncReqBO.setAuditStatus(FscConstants.AuditStatus.AUDIT_PASS);
                        fscComOrderListBO.setAuditStatus(FscConstants.AuditStatus.AUDIT_PASS);
                    }
                    if (FscConstants.AuditResultFlagKey.REFUSE.equals(fscApprovalTaskQueryBO.getAuditResult())) {
                        fscComOrderListEsSyncReqBO.setAuditStatus(FscConstants.AuditStatus.AUDIT_REJECT);
                        fscComOrderListBO.setAuditStatus(FscConstants.AuditStatus.AUDIT_REJECT);
                    }
                } else {
                    fscComOrderListEsSyncReqBO.setAuditStatus(FscConstants.AuditStatus.AUDITING);
                    fscComOrderListBO.setAuditStatus(FscConstants.AuditStatus.AUDITING);
                }
                // The status is concatenated with "" to form the map key, so a null status becomes
                // the key "null" and most likely yields no text.
                String auditStatusStr = auditStatusMap.get(fscComOrderListBO.getAuditStatus() + "");
                fscComOrderListBO.setAuditStatusStr(auditStatusStr);
                //首条审批记录无处理人时，上一处理人取折让操作人或创建人
                if (StringUtils.isBlank(auditInfoList.get(0).getOwnOperName())) {
                    if (orderFlows.contains(fscComOrderListBO.getOrderFlow())) {
                        fscComOrderListEsSyncReqBO.setPreviousHandler(fscComOrderListBO.getDiscountOperName());
                        fscComOrderListBO.setPreviousHandler(fscComOrderListBO.getDiscountOperName());
                    } else {
                        fscComOrderListEsSyncReqBO.setPreviousHandler(fscComOrderListBO.getCreateOperName());
                        fscComOrderListBO.setPreviousHandler(fscComOrderListBO.getCreateOperName());
                    }
                } else {
                    // Otherwise the first record's own operator name is the previous handler on
                    // both objects.
                    fscComOrderListEsSyncReqBO.setPreviousHandler(auditInfoList.get(0).getOwnOperName());
                    fscComOrderListBO.setPreviousHandler(auditInfoList.get(0).getOwnOperName());
                }
                //到达时间
                fscComOrderListEsSyncReqBO.setArrivalTime(fscApprovalTaskQueryBO.getCreateTime());
                //审批时间
                fscComOrderListEsSyncReqBO.setAuditTime(fscApprovalTaskQueryBO.getFinishTime());
                // Only the arrival time is copied onto the list BO; the audit time is set on the
                // sync request alone.
                fscComOrderListBO.setArrivalTime(fscApprovalTaskQueryBO.getCreateTime());
                //审批人
                List<String> ownOperNameList = auditInfoList.stream().map(FscApprovalTaskQueryBO::getOwnOperName).collect(Collectors.toList());
                // Null names are removed, but blank names and repeats are kept in record order.
                ownOperNameList = ownOperNameList.stream().filter(Objects::nonNull).collect(Collectors.toList());
                fscComOrderListEsSyncReqBO.setAuditOperName(ownOperNameList);
            }
        }
    }
}
