/*
 * Serves a paged list of bank check items for one of four tabs chosen by tabId, as a POST
 * endpoint. The request is validated first, and that step also turns settlement-number and invoice
 * filters into pay order ids. The request is then turned into a single filter object and routed to
 * a mapper query or, for tab 35012, optionally the search service. Each row is then given
 * dictionary descriptions, a reformatted trade time, a rounded amount and a payee bank name. The
 * request object is changed along the way (isSelect, fscOrderIds, orgIds, pageNo, qryPayerNames),
 * so val must run before anything reads those fields.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListPageAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityRspBO;
import com.zenronix.fsc.busibase.atom.api.FscBankCheckItemListEsQryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscBankCheckItemAtomBO;
import com.zenronix.fsc.busibase.atom.bo.FscBankCheckItemListEsQryReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscBankCheckItemListEsQryRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscQueryBankCheckListAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBankCheckAbilityBO;
import com.zenronix.fsc.common.ability.bo.FscQueryBankCheckListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQueryBankCheckListAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscRu;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQueryBankCheckListAbilityService")
public class FscQueryBankCheckListAbilityServiceImpl implements FscQueryBankCheckListAbilityService {

    private final static Logger log = LoggerFactory.getLogger(FscQueryBankCheckListAbilityServiceImpl.class);

    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscBankCheckItemListEsQryAtomService fscBankCheckItemListEsQryAtomService;

    /**
     * Fallback payee bank name, applied to rows only when the parameter query returns no rows; the
     * text after the colon is the default when the property is absent.
     */
    @Value("${payee.bank.name:平安银行}")
    private String payeeBankName;

    /**
     * Chooses the search service over the database mapper for tab 35012; defaults to true when the
     * property is absent.
     */
    @Value("${bank.check.item.es.flag:true}")
    private boolean esQryFlag;

    /**
     * Payee id whose rows keep their sub-account name and number; the placeholder has no default,
     * so the property must be defined for the bean to start.
     */
    @Value("${opertionWithdrawalOrgId}")
    private Long opertionWithdrawalOrgId;

    @Value("${secondOrgId.zd}")
    private Long zdSecondOrgId;

    /**
     * Queried once per request for the SALE_ORDER_FEE parameter rows, whose first row can supply
     * payee bank names.
     */
    @Autowired
    private CfcUniteParamQryListPageAbilityService cfcUniteParamQryListPageAbilityService;
    /**
     * Builds the filter, runs the tab's query and maps each row to an ability BO. Returns success
     * with no rows when an invoice or settlement-number filter matched no pay order, and fails
     * with code 198888 for an unknown tabId. The response's paging fields are read from the Page
     * object, which this method fills explicitly only in the 35011 and search-service branches.
     */
    @Override
    @PostMapping("queryBankCheckList")
    public FscQueryBankCheckListAbilityRspBO queryBankCheckList(@RequestBody FscQueryBankCheckListAbilityReqBO reqBO) {

        log.debug("查询入参:{}", reqBO);

        // 校验入参
        val(reqBO);

        FscQueryBankCheckListAbilityRspBO rspBO = new FscQueryBankCheckListAbilityRspBO();

        //根据传过来的发票条件限制查询件条件进行处理
        //如果是发票条件时，isSelect才会为true
        if (reqBO.getIsSelect() && ObjectUtil.isEmpty(reqBO.getFscOrderIds())){
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }

        // For tab 35011 with isprofess "2", org and payer restrictions are dropped before the
        // filter is built, which also skips the toPayIds and zdOrgIds steps further down.
        if (!ObjectUtil.isEmpty(reqBO.getIsprofess()) && reqBO.getIsprofess().equals("2") && reqBO.getTabId().equals("35011")) {
            reqBO.setOrgIds(null);
            reqBO.setPayerId(null);
        }

        FscBankCheckFileItemPO fscBankCheckFileItemPO = new FscBankCheckFileItemPO();
        fscBankCheckFileItemPO.setSysTenantId(reqBO.getSysTenantId());

        //按付款方与采购机构路径条件确定查询模式
        Integer model=0;
        if(!ObjectUtil.isEmpty(reqBO.getToPayerIds()) && !ObjectUtil.isEmpty(reqBO.getPurOrgPathList())){
            model=3;
        }else if(!ObjectUtil.isEmpty(reqBO.getToPayerIds()) && ObjectUtil.isEmpty(reqBO.getPurOrgPathList())){
            model=1;
        }else if(ObjectUtil.isEmpty(reqBO.getToPayerIds()) && !ObjectUtil.isEmpty(reqBO.getPurOrgPathList())){
            model=2;
        }
        fscBankCheckFileItemPO.setModel(model);

        // Copies same-named, type-compatible properties from the request; every field set after
        // this line overrides what the copy wrote, so payeeId, pageNo, payerId and the date bounds
        // below win over request values of the same name.
        BeanUtils.copyProperties(reqBO, fscBankCheckFileItemPO);

        // payeeId arrives as a string; a non-numeric value throws NumberFormatException and aborts
        // the request.
        if (!ObjectUtil.isEmpty(reqBO.getPayeeId())) {
            fscBankCheckFileItemPO.setPayeeId(Long.parseLong(reqBO.getPayeeId()));
        }

        // 创建分页
        Page<FscBankCheckFileItemPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        fscBankCheckFileItemPO.setPageNo((reqBO.getPageNo() - 1) * reqBO.getPageSize());
        fscBankCheckFileItemPO.setPageSize(reqBO.getPageSize());
        fscBankCheckFileItemPO.setQryPayerIds(reqBO.getQryPayerIds());
        fscBankCheckFileItemPO.setQryPayerNames(reqBO.getQryPayerNames());

        // The filter's payerId is the caller's orgId, not the request's payerId; the request
        // payerId is appended to payerIds just below.
        fscBankCheckFileItemPO.setPayerId(reqBO.getOrgId());
        if (ObjectUtil.isEmpty(reqBO.getPayerId())) {
            // A non-empty orgIds is copied into a new list, so the appends to payerIds further
            // down never grow the request's own list; an empty or null orgIds passes through
            // unchanged.
            fscBankCheckFileItemPO.setPayerIds(ObjectUtil.isEmpty(reqBO.getOrgIds()) ? reqBO.getOrgIds() : new ArrayList<>(reqBO.getOrgIds()));
        }

        if (!ObjectUtil.isEmpty(reqBO.getPayerId())) {
            // Appends to whatever payerIds already holds, creating a list when it is empty.
            List<Long> payerIds = ObjectUtil.isEmpty(fscBankCheckFileItemPO.getPayerIds()) ? new ArrayList<>() : fscBankCheckFileItemPO.getPayerIds();
            payerIds.add(reqBO.getPayerId());
            fscBankCheckFileItemPO.setPayerIds(payerIds);
        }

        fscBankCheckFileItemPO.setTradeDateStart(parseDateStr(reqBO.getTradeDateStart()));
        fscBankCheckFileItemPO.setTradeDateEnd(parseDateStr(reqBO.getTradeDateEnd()));
        //在没有设置交易日期开始日期和截至日期时候赋值按创建时间查询
        if (fscBankCheckFileItemPO.getTradeDateStart() == null && fscBankCheckFileItemPO.getTradeDateEnd() == null) {
            // The creation-time range is used only when both trade bounds are absent; a single
            // trade bound keeps the other one null.
            fscBankCheckFileItemPO.setTradeDateStart(parseDateStr(reqBO.getCreateTimeBegin()));
            fscBankCheckFileItemPO.setTradeDateEnd(parseDateStr(reqBO.getCreateTimeEnd()));
        }
        // val always sets this list; an empty one is skipped, so no order-id restriction is added.
        if (!ObjectUtil.isEmpty(reqBO.getFscOrderIds())) {
            fscBankCheckFileItemPO.setFscOrderIds(reqBO.getFscOrderIds());
        }

        //查询已付款
        if ("4".equals(fscBankCheckFileItemPO.getWriteOffFlag())) {
            // Flag 4 is not a stored value; it expands to flags 1 and 2, and the single flag is
            // cleared so only the list applies. Tab 35012 later resets the single flag to "0".
            fscBankCheckFileItemPO.setWriteOffFlag(null);
            fscBankCheckFileItemPO.setWriteOffFlagS(Arrays.asList("1", "2"));
        }

        if (!ObjectUtil.isEmpty(reqBO.getPurNo())) {
            // A non-empty purNo replaces the payeeId parsed above, using the same numeric parsing.
            fscBankCheckFileItemPO.setPayeeId(Long.parseLong(reqBO.getPurNo()));
        }


        // For each payer name, adds the variant with the other bracket style: "A(B)" adds "A（B）"
        // and "A（B）" adds "A(B)"; a name with both styles adds two variants. Variants are gathered
        // first and added after the loop, because adding during forEach would throw
        // ConcurrentModificationException; the request list must also be mutable.
        if (!ObjectUtil.isEmpty(reqBO.getQryPayerNames())) {
            List<String> qryPayerNames = new ArrayList<>();
            reqBO.getQryPayerNames().forEach(bo -> {
                if (bo.contains("(")) {
                    qryPayerNames.add(bo.replace("(", "（").replace(")", "）"));
                }
                if (bo.contains("（")) {
                    qryPayerNames.add(bo.replace("（", "(").replace("）", ")"));
                }
            });
            reqBO.getQryPayerNames().addAll(qryPayerNames);
        }

        // toPayerIds and purOrgIdList are both merged into payerIds after orgIds or payerId, so
        // the final list is their union in that order and may hold duplicates.
        if (!ObjectUtil.isEmpty(reqBO.getToPayerIds())) {
            List<Long> selPayerIds = ObjectUtil.isEmpty(fscBankCheckFileItemPO.getPayerIds()) ? new ArrayList<>() : fscBankCheckFileItemPO.getPayerIds();
            selPayerIds.addAll(reqBO.getToPayerIds());
            fscBankCheckFileItemPO.setPayerIds(selPayerIds);
        }

        if (!ObjectUtil.isEmpty(reqBO.getToPayerNames())) {
            fscBankCheckFileItemPO.setPayerNames(reqBO.getToPayerNames());
        }

        if (!ObjectUtil.isEmpty(reqBO.getPurOrgIdList())) {
            List<Long> selPayerIds = ObjectUtil.isEmpty(fscBankCheckFileItemPO.getPayerIds()) ? new ArrayList<>() : fscBankCheckFileItemPO.getPayerIds();
            selPayerIds.addAll(reqBO.getPurOrgIdList());
            fscBankCheckFileItemPO.setPayerIds(selPayerIds);
        }

        // orgIds is also kept as toPayIds; on tab 35011 it further fills zdOrgIds and sets
        // isZdPayOrder to 1.
        if (!ObjectUtil.isEmpty(reqBO.getOrgIds())) {
            fscBankCheckFileItemPO.setToPayIds(reqBO.getOrgIds());
        }
        if (!ObjectUtil.isEmpty(reqBO.getOrgIds()) && reqBO.getTabId().equals("35011")) {
            fscBankCheckFileItemPO.setZdOrgIds(reqBO.getOrgIds());
            fscBankCheckFileItemPO.setIsZdPayOrder(1);
        }
        // A secondOrgId alone also sets isZdPayOrder to 1, on any tab.
        if (!ObjectUtil.isEmpty(reqBO.getSecondOrgId())) {
            fscBankCheckFileItemPO.setSecondOrgId(reqBO.getSecondOrgId());
            fscBankCheckFileItemPO.setIsZdPayOrder(1);
        }
        fscBankCheckFileItemPO.setOrderBy("createTime desc");
        //添加提现状态到查询条件
        fscBankCheckFileItemPO.setWithdrawalStatus(reqBO.getWithdrawalStatus());
        //添加银行账号子户到查询条件
        fscBankCheckFileItemPO.setPayeeSubAccountNoList(reqBO.getSubAccountNoList());
        fscBankCheckFileItemPO.setPayeeSubAccountNameList(reqBO.getSubAccountNameList());

        log.debug("入库入参[fscBankCheckFileItemPO]:{}", fscBankCheckFileItemPO);

        String tabId = reqBO.getTabId();
        List<FscBankCheckFileItemPO> fscBankCheckFileItemPOS = null;

        // tabId is non-null here because val rejects null; a null would make the String switch
        // throw NullPointerException.
        switch (tabId) {
            case "35001":
                fscBankCheckFileItemPOS = fscBankCheckFileItemMapper.queryBankCheckListAll(fscBankCheckFileItemPO, page);
                break;
            case "35011":
                // Tab 35011 counts rows separately and pages with explicit star and limit fields
                // instead of the Page object.
                int totalCount = fscBankCheckFileItemMapper.queryBankCheckListCount(fscBankCheckFileItemPO);

                // 设置总记录数
                page.setTotalCount(totalCount);
                // The clamp runs after the count and after the offset at the top was computed, and
                // the clamped number is also what the response reports as pageNo.
                if (reqBO.getPageNo() < 1) {
                    reqBO.setPageNo(1);
                }
                fscBankCheckFileItemPO.setStar((reqBO.getPageNo() - 1) * reqBO.getPageSize());
                fscBankCheckFileItemPO.setLimit(reqBO.getPageSize());
                fscBankCheckFileItemPOS = fscBankCheckFileItemMapper.queryBankCheckListLimit(fscBankCheckFileItemPO);
                // 存入总页数
                int pageSize = reqBO.getPageSize();
                // Total pages is the ceiling of count over page size: 25 rows at size 10 give 3,
                // 20 rows give 2; size 0 gives 0 instead of dividing by zero.
                page.setTotalPages(pageSize == 0 ? 0 : (totalCount % pageSize == 0 ? totalCount / pageSize : totalCount / pageSize + 1));

                break;
            case "35012":
                // Tab 35012 lists items with refunds not initiated and write-off flag "0"; this
                // overrides any request writeOffFlag, though a writeOffFlagS list set for flag 4
                // remains.
                fscBankCheckFileItemPO.setRefundState(FscConstants.REFUND_STATE.NOT_INITIATED);
                fscBankCheckFileItemPO.setWriteOffFlag("0");
                // isprofess "2" removes the tenant restriction for this tab.
                if ("2".equals(reqBO.getIsprofess())) {
                    fscBankCheckFileItemPO.setSysTenantId(null);
                }
                //查询条件有银行流水号 不限制 冲销状态查询
                if (ObjectUtil.isNotEmpty(fscBankCheckFileItemPO.getBankWitnessSeq()) || ObjectUtil.isNotEmpty(fscBankCheckFileItemPO.getBankWitnessSeqList())) {
                    fscBankCheckFileItemPO.setWriteOffFlag(null);
                }
                if (esQryFlag) {
                    // The search service is given the page number, not the row offset computed
                    // earlier, so pageNo is reset here; its total and recordsTotal fill the Page
                    // as page count and row count.
                    fscBankCheckFileItemPO.setPageNo(reqBO.getPageNo());
                    FscBankCheckItemListEsQryRspBO esQryRspBO = fscBankCheckItemListEsQryAtomService.qryBankCheckItemList(FscRu.js(fscBankCheckFileItemPO, FscBankCheckItemListEsQryReqBO.class));

                    fscBankCheckFileItemPOS = FscRu.jsl(esQryRspBO.getRows(), FscBankCheckFileItemPO.class);
                    page.setTotalPages(esQryRspBO.getTotal());
                    page.setTotalCount(esQryRspBO.getRecordsTotal());
                } else {
                    fscBankCheckFileItemPOS = fscBankCheckFileItemMapper.queryBankCheckListOther(fscBankCheckFileItemPO, page);
                }

                break;
            case "35013":
                // Tab 35013 narrows the query to the requested bank check ids.
                fscBankCheckFileItemPO.setBankCheckIdS(reqBO.getBankCheckIds());
                fscBankCheckFileItemPOS = fscBankCheckFileItemMapper.queryBankCheckListAllList(fscBankCheckFileItemPO, page);
                break;
            default:
                throw new FscBusinessException("198888", "[tabId]赋值异常!");
        }
        // Fetched once per request; an empty result is only logged, and then every row falls back
        // to the configured payee bank name.
        CfcUniteParamQryListPageAbilityReqBO cfcUniteParamQryListPageAbilityReqBO = new CfcUniteParamQryListPageAbilityReqBO();
        cfcUniteParamQryListPageAbilityReqBO.setId(FscConstants.TRADE_MODEL.SALE_ORDER_FEE);
        CfcUniteParamQryListPageAbilityRspBO cfcUniteParamQryListPageAbilityRspBO = cfcUniteParamQryListPageAbilityService.qryUniteParamListPage(cfcUniteParamQryListPageAbilityReqBO);
        log.info("获取运营提现配置出参:{}", JSON.toJSONString(cfcUniteParamQryListPageAbilityRspBO.getRows()));
        if (ObjectUtil.isEmpty(cfcUniteParamQryListPageAbilityRspBO.getRows())) {
            log.info("YY009未配置");
        }

        // Each dictionary is loaded once per request for the tenant and used as a code-to-label
        // map for every row.
        Map<String, String> writeOffFlag = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BANK_WRITE_OFF_FLAG", reqBO.getSysTenantId());
        Map<String, String> checkStatus = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BANK_CHECK_STATUS", reqBO.getSysTenantId());
        Map<String, String> accountNoType = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PAYEE_ACCOUNT_TYPE", reqBO.getSysTenantId());
        List<FscBankCheckAbilityBO> collect = fscBankCheckFileItemPOS.stream().map(x -> {
            FscBankCheckAbilityBO fscBankCheckAbilityBO = new FscBankCheckAbilityBO();
            BeanUtils.copyProperties(x, fscBankCheckAbilityBO);
            fscBankCheckAbilityBO.setWriteOffFlagDesc(writeOffFlag.getOrDefault(fscBankCheckAbilityBO.getWriteOffFlag(), null));
            // Any flag other than "0", null included, labels the row "已付款" except on tab 35001,
            // where the copied status description stays. Flag "0" maps the numeric status through
            // the check-status dictionary, and an unknown code gives null.
            if (!"0".equals(fscBankCheckAbilityBO.getWriteOffFlag())) {
                if (!"35001".equals(tabId)) {
                    fscBankCheckAbilityBO.setStatusDesc("已付款");
                }
            } else {
                if (fscBankCheckAbilityBO.getStatus() != null) {
                    fscBankCheckAbilityBO.setStatusDesc(checkStatus.getOrDefault(Integer.toString(fscBankCheckAbilityBO.getStatus()), null));
                }
            }
            // On tab 35012 the order numbers are joined with commas, so ["A","B"] gives "A,B";
            // other tabs and empty lists use shouldPayNo.
            if ("35012".equals(reqBO.getTabId()) && ObjectUtil.isNotEmpty(x.getFscOrderNoList())) {
                fscBankCheckAbilityBO.setFscOrderNo(x.getFscOrderNoList().stream().collect(Collectors.joining(",")));
            } else {
                fscBankCheckAbilityBO.setFscOrderNo(x.getShouldPayNo());
            }

            // Date and time strings are concatenated and parsed as yyyyMMddHHmmss, then
            // reformatted with the long pattern, so tradeDate must hold the date part and
            // tradeTime the time part.
            fscBankCheckAbilityBO.setTradeDate(DateUtil.dateToStrLong(DateUtil.strToDateyyyyMMddHHmmss(fscBankCheckAbilityBO.getTradeDate() + fscBankCheckAbilityBO.getTradeTime())));
            // Rounds half up to two places: 12.345 becomes 12.35 and 12.344 becomes 12.34.
            fscBankCheckAbilityBO.setTradeAmt(fscBankCheckAbilityBO.getTradeAmt().setScale(2, RoundingMode.HALF_UP));
            // Only the first parameter row is consulted; when rows exist but its account number
            // differs, the row keeps its copied bank name, and the configured default applies only
            // when no rows came back.
            if (!ObjectUtil.isEmpty(cfcUniteParamQryListPageAbilityRspBO.getRows())) {
                if (((JSONObject) cfcUniteParamQryListPageAbilityRspBO.getRows().get(0)).get("payeeAccountNo").equals(fscBankCheckAbilityBO.getPayeeAccountNo())) {
                    fscBankCheckAbilityBO.setPayeeBankName(((JSONObject) cfcUniteParamQryListPageAbilityRspBO.getRows().get(0)).get("payeeBankName").toString());
                }
            } else {
                fscBankCheckAbilityBO.setPayeeBankName(payeeBankName);
            }
            // Any status other than WITHDRAWAL, null included, reads as not withdrawn.
            fscBankCheckAbilityBO.setWithdrawalStatusStr(FscConstants.WITHDRAWAL_STATUS.WITHDRAWAL.equals(fscBankCheckAbilityBO.getWithdrawalStatus()) ? "已提现" : "未提现");


            //是否取消
            if(!ObjectUtil.isEmpty(x.getCancelOrderType())) {
                // Types 0, 1 and 3 get a label; any other value leaves the label unset.
                if (x.getCancelOrderType().equals(0)) {
                    fscBankCheckAbilityBO.setCancelOrderTypeStr("付款单部分商品订单已取消");

                } else if (x.getCancelOrderType().equals(1)) {
                    fscBankCheckAbilityBO.setCancelOrderTypeStr("付款单已取消");
                } else if (x.getCancelOrderType().equals(3)) {
                    fscBankCheckAbilityBO.setCancelOrderTypeStr("付款单已核销金额不做修改");
                }

            }
            //收款方不是运营提现机构时不展示子账户信息
            if(!opertionWithdrawalOrgId.equals(x.getPayeeId())){
                // A null payeeId is also unequal to the configured id, so its sub-account fields
                // are cleared as well.
                fscBankCheckAbilityBO.setPayeeSubAccountName(null);
                fscBankCheckAbilityBO.setPayeeSubAccountNo(null);
            }
            // A code missing from the dictionary yields null.
            fscBankCheckAbilityBO.setAccountNoTypeStr(accountNoType.get(x.getAccountNoType()));

            return fscBankCheckAbilityBO;

        }).collect(Collectors.toList());

        rspBO.setRows(collect);
        rspBO.setPageNo(reqBO.getPageNo());

        // Read from the Page object, which the 35011 and search-service branches fill explicitly.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @SuppressWarnings("unused")
    private void getCurrency(FscBankCheckItemListEsQryRspBO esQryRspBO) {
        if (CollUtil.isNotEmpty(esQryRspBO.getRows())) {
            List<Long> bankCheckIdList = esQryRspBO.getRows().stream().filter(fscBankCheckItemAtomBO -> ObjectUtil.isEmpty(fscBankCheckItemAtomBO.getCurrency()))
                    .map(FscBankCheckItemAtomBO::getBankCheckId).distinct().collect(Collectors.toList());
            FscBankCheckFileItemPO fscBankCheckFileItemPo = new FscBankCheckFileItemPO();
            fscBankCheckFileItemPo.setBankCheckIdS(bankCheckIdList);
            List<FscBankCheckFileItemPO> fscBankCheckFileItemList = fscBankCheckFileItemMapper.getList(fscBankCheckFileItemPo);
            if (CollUtil.isNotEmpty(fscBankCheckFileItemList)) {
                Map<Long, Integer> currencyMap = fscBankCheckFileItemList.stream().collect(Collectors.toMap(FscBankCheckFileItemPO::getBankCheckId, FscBankCheckFileItemPO::getCurrency));
                esQryRspBO.getRows().forEach(fscBankCheckItemAtomBO -> {
                    if (ObjectUtil.isNotEmpty(currencyMap.get(fscBankCheckItemAtomBO.getBankCheckId()))) {
                        fscBankCheckItemAtomBO.setCurrency(currencyMap.get(fscBankCheckItemAtomBO.getBankCheckId()));
                    }
                });
            }
        }
    }

    /**
     * 入参校验
     */
    private void val(FscQueryBankCheckListAbilityReqBO reqBO) {
        // Besides rejecting a null request or tabId with code 198888, this resets isSelect to
        // false and replaces fscOrderIds with the pay order ids resolved from the settlement
        // number and invoice filters, so any ids the caller sent are discarded.
        if (reqBO == null) {
            throw new FscBusinessException("198888", "入参不能为空");
        }
        //根据传过来的发票条件限制查询件条件进行处理
        //如果是发票条件时，isSelect才会为true
        reqBO.setIsSelect(false);

        if (reqBO.getTabId() == null) {
            throw new FscBusinessException("198888", "入参[tabId]不能为空");
        }


        //根据精算单号查询应付单Id
        List<Long> payOrderIds = new ArrayList<>();
        // A settlement number sets isSelect even when no order is found, which makes the caller
        // return an empty result rather than ignore the filter.
        if (!ObjectUtil.isEmpty(reqBO.getJsdOrderNo())) {
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setOrderNo(reqBO.getJsdOrderNo());
            fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
            fscOrderPO = fscOrderMapper.getPayOrderByFscOrderId(fscOrderPO);
            if (!ObjectUtil.isEmpty(fscOrderPO)) {
                payOrderIds.add(fscOrderPO.getFscOrderId());
            }
            //设置是有发票限制条件
            reqBO.setIsSelect(true);
        }
        //根据发票查询应付单Id
        if (!ObjectUtil.isEmpty(reqBO.getInvoiceCode()) || !ObjectUtil.isEmpty(reqBO.getInvoiceNo()) || !ObjectUtil.isEmpty(reqBO.getInvoiceState())) {
            // Any of invoice code, number or state triggers this lookup; its ids are added after
            // the settlement-number id, so both filters combine into one list that may hold
            // duplicates.
            FscInvoicePO fscInvoicePO = new FscInvoicePO();
            fscInvoicePO.setInvoiceNo(reqBO.getInvoiceNo());
            fscInvoicePO.setInvoiceCode(reqBO.getInvoiceCode());
            fscInvoicePO.setInvoiceState(reqBO.getInvoiceState());
            fscInvoicePO.setSysTenantId(reqBO.getSysTenantId());
            List<FscOrderPO> fscOrderPOList = fscOrderMapper.getPayOrderByInvoice(fscInvoicePO);
            if (!ObjectUtil.isEmpty(fscOrderPOList)) {
                List<Long> ids = fscOrderPOList.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList());
                payOrderIds.addAll(ids);
            }
            //设置是有发票限制条件
            reqBO.setIsSelect(true);
        }
        // Always a fresh ArrayList, empty when neither lookup ran or nothing matched.
        reqBO.setFscOrderIds(payOrderIds);
    }

    /**
     * 解析开始末端日期
     */
    private String parseDateStr(Date date) {
        // Null passes through, so an absent bound stays null and lets the creation-time fallback
        // in the caller apply.
        if (null != date) {
            return DateUtil.dateToStrYYYYMMdd(date);
        }
        return null;
    }
}
