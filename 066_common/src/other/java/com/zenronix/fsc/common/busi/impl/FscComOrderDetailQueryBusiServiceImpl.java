/*
 * Builds the detail view of one settlement order from its id. validateParams runs first and
 * rejects a missing request, a missing id or an id of 0. The order row is then copied into the
 * response and enriched with four kinds of data: the linked order numbers and ids, the invoice
 * header fields, the summed invoice amount, and readable text for the order's flow and state.
 * Cancelled main orders read their links from the history relation table. All other orders read
 * them from the live relation table.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.contract.ability.ContractAbatchQryCodeAbilityService;
import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.pay.FscPayTransPayInsService;
import com.zenronix.fsc.busibase.external.api.uoc.FscPebExtOrdStatisticAbilityService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProTransactionServiceListQueryAbilityService;
import com.zenronix.fsc.common.busi.api.FscComOrderDetailQueryBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderListDetailRspBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderListQueryBusiReqBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePostMapper;
import com.zenronix.fsc.dao.FscOrderExtFieldMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayBackRelationMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationHistoryMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationHistoryPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 财务共用结算单查询详情BUSI接口实现类
 */

@Service
public class FscComOrderDetailQueryBusiServiceImpl implements FscComOrderDetailQueryBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderDetailQueryBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderExtFieldMapper fscOrderExtFieldMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderRelationHistoryMapper fscOrderRelationHistoryMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscInvoicePostMapper fscInvoicePostMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;
    @Autowired
    private FscPayTransPayInsService fscPayTransPayInsService;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscOrderPayBackRelationMapper fscOrderPayBackRelationMapper;
    @Autowired
    private FscUocProTransactionServiceListQueryAbilityService fscUocProTransactionServiceListQueryAbilityService;
    @Autowired
    private FscPebExtOrdStatisticAbilityService fscPebExtOrdStatisticAbilityService;
    @Autowired
    private ContractAbatchQryCodeAbilityService contractAbatchQryCodeAbilityService;

    private static final String YEAR_FIRST_TIME = "00:00:00";
    private static final String YEAR_LAST_TIME = "23:59:59";


    /**
     * Fills the response in a fixed order: order row, relation lists, invoice header, invoice
     * total, then text fields. The text lookups run last so they see the final orderFlow and
     * orderState values. Any lookup that finds nothing leaves the values copied from the order row
     * untouched.
     */
    @Override
    public FscComOrderListDetailRspBO qryOrderDetailBusi(FscComOrderListQueryBusiReqBO reqBO) {
        //1.参数校验
        validateParams(reqBO);

        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // The probe object carries only the id, so the mapper matches on that id alone. The
        // variable is reassigned to whatever row the mapper returns.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);

        // Spring's isEmpty(Object) is true for null or an empty string, so for a PO this acts as a
        // null check. It fails with code 193111 when no order has the given id.
        if(StringUtils.isEmpty(fscOrderPO)){
            throw new FscBusinessException("193111","该结算单id"+reqBO.getFscOrderId() + "无法查询到结算单");
        }
        // The JSON round trip copies every property whose name matches between the two types. The
        // order's own number is then put on fscOrderNo, because orderNo on the response is set
        // later to the list of related order numbers.
        FscComOrderListDetailRspBO fscComOrderListBO = JSON.parseObject(JSON.toJSONString(fscOrderPO), FscComOrderListDetailRspBO.class);
        fscComOrderListBO.setFscOrderNo(fscOrderPO.getOrderNo());

        // Both branches build the same four lists from the chosen table. A cancelled main order is
        // read from the history table, presumably because its live links are no longer the source
        // of truth.
        if (FscBillStatus.MAIN_ORDER_CANCELLATION.getCode().equals(fscOrderPO.getOrderState())){
            FscOrderRelationHistoryPO fscOrderRelationPo = new FscOrderRelationHistoryPO();
            fscOrderRelationPo.setFscOrderId(reqBO.getFscOrderId());
            List<FscOrderRelationHistoryPO> fscOrderRelationCounts = fscOrderRelationHistoryMapper.getList(fscOrderRelationPo);
            if(!CollectionUtils.isEmpty(fscOrderRelationCounts)){
                // orderNum is the number of relation rows. For example, 3 rows give orderNum 3 and
                // four lists of 3 entries each. With no rows, orderNum and the lists keep whatever
                // the JSON copy set.
                fscComOrderListBO.setOrderNum(fscOrderRelationCounts.size());
                List<String> acceptOrderNoList = new ArrayList<>(fscOrderRelationCounts.size());
                List<Long> orderIdList = new ArrayList<>(fscOrderRelationCounts.size());
                List<String> extOrderNoList = new ArrayList<>(fscOrderRelationCounts.size());
                List<String> orderNoList = new ArrayList<>(fscOrderRelationCounts.size());
                // The four lists are filled in step, so index i in each list describes the same
                // relation row.
                for(FscOrderRelationHistoryPO fscOrderRelationCount:fscOrderRelationCounts){
                    acceptOrderNoList.add(fscOrderRelationCount.getAcceptOrderNo());
                    orderIdList.add(fscOrderRelationCount.getOrderId());
                    extOrderNoList.add(fscOrderRelationCount.getExtOrderNo());
                    orderNoList.add(fscOrderRelationCount.getOrderNo());
                }
                fscComOrderListBO.setAcceptOrderNoList(acceptOrderNoList);
                fscComOrderListBO.setExtOrderNoList(extOrderNoList);
                fscComOrderListBO.setOrderIdList(orderIdList);
                fscComOrderListBO.setOrderNo(orderNoList);
            }
        }else{
            FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
            fscOrderRelationPo.setFscOrderId(reqBO.getFscOrderId());
            List<FscOrderRelationPO> fscOrderRelationCounts = fscOrderRelationMapper.getList(fscOrderRelationPo);
            if(!CollectionUtils.isEmpty(fscOrderRelationCounts)){
                fscComOrderListBO.setOrderNum(fscOrderRelationCounts.size());
                List<String> acceptOrderNoList = new ArrayList<>(fscOrderRelationCounts.size());
                List<Long> orderIdList = new ArrayList<>(fscOrderRelationCounts.size());
                List<String> extOrderNoList = new ArrayList<>(fscOrderRelationCounts.size());
                List<String> orderNoList = new ArrayList<>(fscOrderRelationCounts.size());
                // Same parallel filling as the cancelled branch: entry i of each list comes from
                // the same live relation row.
                for(FscOrderRelationPO fscOrderRelationCount:fscOrderRelationCounts){
                    acceptOrderNoList.add(fscOrderRelationCount.getAcceptOrderNo());
                    orderIdList.add(fscOrderRelationCount.getOrderId());
                    extOrderNoList.add(fscOrderRelationCount.getExtOrderNo());
                    orderNoList.add(fscOrderRelationCount.getOrderNo());
                }

                fscComOrderListBO.setAcceptOrderNoList(acceptOrderNoList);
                fscComOrderListBO.setExtOrderNoList(extOrderNoList);
                fscComOrderListBO.setOrderIdList(orderIdList);
                fscComOrderListBO.setOrderNo(orderNoList);
            }
        }
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        // The probe matches on the settlement order id only. The header fields are copied only
        // when a row is returned.
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
        if(!StringUtils.isEmpty(fscOrderInvoicePO)){
            fscComOrderListBO.setAccountSetId(fscOrderInvoicePO.getAccountSetId());
            fscComOrderListBO.setBuyName(fscOrderInvoicePO.getBuyName());
            fscComOrderListBO.setSignTime(fscOrderInvoicePO.getSignTime());
            fscComOrderListBO.setBillTime(fscOrderInvoicePO.getBillTime());
            fscComOrderListBO.setSignOperName(fscOrderInvoicePO.getSignOperName());
            fscComOrderListBO.setInvoiceCategory(fscOrderInvoicePO.getInvoiceCategory());
            fscComOrderListBO.setInvoiceType(fscOrderInvoicePO.getInvoiceType());
            fscComOrderListBO.setAccountSetName(fscOrderInvoicePO.getAccountSetName());
            // Runs the annotation-driven dictionary translation right after the invoice category
            // and type are set.
            DictFrameworkUtils.translateByAnnotation(fscComOrderListBO);
        }
        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePo);
        if(!CollectionUtils.isEmpty(fscInvoicePOS)){
            // Adds up the amt of every invoice row for the order. For example, 100.00 and 50.50
            // give 150.50. A null amt makes BigDecimal.add throw NullPointerException. With no
            // invoice rows, totalChargeBill keeps the copied value.
            BigDecimal totalChargeBill = new BigDecimal("0");
            for (FscInvoicePO fscInvoicePO : fscInvoicePOS) {
                totalChargeBill = totalChargeBill.add(fscInvoicePO.getAmt());
            }
            fscComOrderListBO.setTotalChargeBill(totalChargeBill);
        }
        // If getInstance gives null for the order's flow code, requireNonNull throws
        // NullPointerException instead of leaving the text blank.
        fscComOrderListBO.setOrderFlowStr(Objects.requireNonNull(FscOrderFlowEnum.getInstance(fscComOrderListBO.getOrderFlow())).getDescr());
        // This translation runs on every path, so annotated fields are translated even when no
        // invoice header row exists. After it, the order state is looked up in the FSC dictionary
        // list FSC_ORDER_LIST_STATE, and orderStateStr stays null when no entry matches.
        DictFrameworkUtils.translateByAnnotation(fscComOrderListBO);
        //订单状态中文描述
        fscComOrderListBO.setOrderStateStr(
                DictFrameworkUtils.getDictDataByCode("FSC", "FSC_ORDER_LIST_STATE", String.valueOf(fscComOrderListBO.getOrderState())) == null ? null
                : DictFrameworkUtils.getDictDataByCode("FSC", "FSC_ORDER_LIST_STATE", String.valueOf(fscComOrderListBO.getOrderState())).getValue()
        );
        // "0000" marks success. Every failure above leaves by an exception, so this code is never
        // returned with a partial result.
        fscComOrderListBO.setRespCode("0000");
        fscComOrderListBO.setRespDesc("成功");
        return fscComOrderListBO;
    }
    /**
     * Each failure raises FscBusinessException with code 191000 and a message naming the bad
     * field. Negative ids pass this check.
     */
    private void validateParams(FscComOrderListQueryBusiReqBO reqBO) {
        if(null == reqBO){
            throw new FscBusinessException("191000", "入参【reqBO】不能为空");
        }
        //入参校验
        if(null == reqBO.getFscOrderId()){
            throw new FscBusinessException("191000", "入参【fscOrderId】不能为空");
        }
        // The null check must come first, because comparing with 0 unboxes the id and a null id
        // would throw NullPointerException here.
        if(0 == reqBO.getFscOrderId()){
            throw new FscBusinessException("191000", "入参【fscOrderId】不能为0");
        }
    }
}
