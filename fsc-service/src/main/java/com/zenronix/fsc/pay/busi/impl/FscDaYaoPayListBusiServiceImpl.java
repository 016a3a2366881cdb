/*
 * Returns one page of payment or refund rows for a list screen, with codes turned into display
 * labels and amounts rounded. The request's business category picks the source: REFUND reads
 * payable records through the payable mapper, and any other category reads ERP write-off return
 * records whose generic expand columns are mapped onto named fields. Both branches fill one shared
 * list of FscDaYaoPayBO and copy page number, total count and total pages from the page object
 * after the query. A second pass copies each entry into FscDaYaoPayListBO, looks up labels in five
 * dictionary maps and sets amounts to two decimals.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscErpOrderWriteOffReturnMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.pay.ability.bo.FscDaYaoPayListBO;
import com.zenronix.fsc.pay.busi.api.FscDaYaoPayListBusiService;
import com.zenronix.fsc.pay.busi.bo.FscDaYaoPayListBusiReqBo;
import com.zenronix.fsc.pay.busi.bo.FscDaYaoPayListBusiRspBo;
import com.zenronix.fsc.po.FscDaYaoPayBO;
import com.zenronix.fsc.po.FscDaYaoPayListBo;
import com.zenronix.fsc.po.FscErpOrderWriteOffReturnPO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscDaYaoPayListBusiServiceImpl implements FscDaYaoPayListBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscDaYaoPayListBusiServiceImpl.class);

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscErpOrderWriteOffReturnMapper fscErpOrderWriteOffReturnMapper;

    @Override
    public FscDaYaoPayListBusiRspBo qryFscPayList(FscDaYaoPayListBusiReqBo busiReqBo) {
        // Shared result list; exactly one branch fills it, and it stays empty when the query finds
        // nothing.
        List<FscDaYaoPayBO> shouldPayListPage = new ArrayList<>();
        FscDaYaoPayListBusiRspBo fscDaYaoPayListBusiRspBo = new FscDaYaoPayListBusiRspBo();
        // REFUND reads payable records; every other category, PAY included, goes to the write-off
        // return table.
        if (busiReqBo.getBusiCategory().equals(FscConstants.FscOrderBusiCategory.REFUND)) {
            // The JSON round trip copies each request property whose name matches a property of
            // the query object.
            FscDaYaoPayListBo fscDaYaoPayListBo = JSONObject.parseObject(JSONObject.toJSONString(busiReqBo), FscDaYaoPayListBo.class);
            // The mapper fills this page object during the query, so its counts are read back only
            // after the call.
            Page<FscDaYaoPayListBo> page = new Page(busiReqBo.getPageNo(), busiReqBo.getPageSize());
            fscDaYaoPayListBo.setOrderBy("fo.pay_time DESC");
            shouldPayListPage = fscShouldPayMapper.getShouldPayListPage(fscDaYaoPayListBo, page);
            fscDaYaoPayListBusiRspBo.setPageNo(page.getPageNo());
            fscDaYaoPayListBusiRspBo.setRecordsTotal(page.getTotalCount());
            fscDaYaoPayListBusiRspBo.setTotal(page.getTotalPages());
            // Payable statuses are folded into two pay states: PAYED stays PAYED, every other
            // non-null status becomes TO_PAY, and a null status stays null.
            for (FscDaYaoPayBO fscDaYaoPayBO : shouldPayListPage) {
                if (fscDaYaoPayBO.getPayState() != null) {
                    if (fscDaYaoPayBO.getPayState().equals(FscConstants.ShouldPayStatus.PAYED)) {
                        fscDaYaoPayBO.setPayState(FscConstants.PayStatus.PAYED);
                    } else {
                        fscDaYaoPayBO.setPayState(FscConstants.PayStatus.TO_PAY);
                    }
                }
            }
        } else {
            // Filter object; a field left unset adds no condition, so an empty request lists every
            // record.
            FscErpOrderWriteOffReturnPO fscErpOrderWriteOffReturnPo = new FscErpOrderWriteOffReturnPO();
            if (!StringUtils.isEmpty(busiReqBo.getPayerName())) {
                //付款方在状态扩展字段2里面
                fscErpOrderWriteOffReturnPo.setExpand2(busiReqBo.getPayerName());
            }
            if (!StringUtils.isEmpty(busiReqBo.getObjectNo())) {
                //来源单据号在状态扩展字段4里面
                fscErpOrderWriteOffReturnPo.setExpand4(busiReqBo.getObjectNo());
            }
            if (!StringUtils.isEmpty(busiReqBo.getOrderNo())) {
                //订单号为支付单编号
                fscErpOrderWriteOffReturnPo.setPayVoucherNoRel(busiReqBo.getOrderNo());
            }
            // Numeric request filters are stored as strings because the table keeps them in string
            // columns, with the object type in expand6.
            if (busiReqBo.getPayType() != null) {
                fscErpOrderWriteOffReturnPo.setPayType(busiReqBo.getPayType().toString());
            }
            if (busiReqBo.getObjectType() != null) {
                fscErpOrderWriteOffReturnPo.setExpand6(busiReqBo.getObjectType().toString());
            }
            Page<FscErpOrderWriteOffReturnPO> page = new Page(busiReqBo.getPageNo(), busiReqBo.getPageSize());
            fscErpOrderWriteOffReturnPo.setOrderBy("pay_time DESC");
            List<FscErpOrderWriteOffReturnPO> listPage = fscErpOrderWriteOffReturnMapper.getListPage(fscErpOrderWriteOffReturnPo, page);
            fscDaYaoPayListBusiRspBo.setPageNo(page.getPageNo());
            fscDaYaoPayListBusiRspBo.setRecordsTotal(page.getTotalCount());
            fscDaYaoPayListBusiRspBo.setTotal(page.getTotalPages());
            if(!CollectionUtils.isEmpty(listPage)){
                // Each write-off return record becomes one list entry; the generic expand columns
                // carry the object type (expand6), object and order id (expand5), amount
                // (expand3), payer (expand2) and object number (expand4).
                for(FscErpOrderWriteOffReturnPO fscErpOrderWriteOffReturnPoModel:listPage){
                    FscDaYaoPayBO fscDaYaoPayListBO = new FscDaYaoPayBO();
                    fscDaYaoPayListBO.setOrderNo(fscErpOrderWriteOffReturnPoModel.getPayVoucherNoRel());
                    if(!StringUtils.isEmpty(fscErpOrderWriteOffReturnPoModel.getExpand6())){
                        // A non-numeric expand6 throws NumberFormatException and ends the whole
                        // query.
                        fscDaYaoPayListBO.setObjectType(Integer.valueOf(fscErpOrderWriteOffReturnPoModel.getExpand6()));
                    }
                    if(!StringUtils.isEmpty(fscErpOrderWriteOffReturnPoModel.getExpand5())){
                        // The same expand5 value fills both the object id and the order id.
                        fscDaYaoPayListBO.setObjectId(Long.valueOf(fscErpOrderWriteOffReturnPoModel.getExpand5()));
                        fscDaYaoPayListBO.setOrderId(Long.valueOf(fscErpOrderWriteOffReturnPoModel.getExpand5()));
                    }
                    fscDaYaoPayListBO.setOrderNo(fscErpOrderWriteOffReturnPoModel.getPayVoucherNoRel());
                    fscDaYaoPayListBO.setPayState(fscErpOrderWriteOffReturnPoModel.getPayState());
                    if(!StringUtils.isEmpty(fscErpOrderWriteOffReturnPoModel.getExpand3())){
                        // A null or empty expand3 string is skipped and leaves shouldPayAmount
                        // unset.
                        fscDaYaoPayListBO.setShouldPayAmount(new BigDecimal(fscErpOrderWriteOffReturnPoModel.getExpand3()));
                    }
                    if(!StringUtils.isEmpty(fscErpOrderWriteOffReturnPoModel.getPayFeeRel())){
                        // The paid amount is parsed from the string payFeeRel; a non-numeric value
                        // throws NumberFormatException.
                        fscDaYaoPayListBO.setPaidAmount(new BigDecimal(fscErpOrderWriteOffReturnPoModel.getPayFeeRel()));
                    }
                    if(!StringUtils.isEmpty(fscErpOrderWriteOffReturnPoModel.getPayTime())){
                        // A new formatter is built per record; the stored pay time must match this
                        // pattern.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            Date parse = simpleDateFormat.parse(fscErpOrderWriteOffReturnPoModel.getPayTime());
                            fscDaYaoPayListBO.setPayTime(parse);
                        } catch (ParseException e) {
                            // An unparsable pay time is only printed, so the entry is kept with no
                            // pay time.
                            e.printStackTrace();
                        }
                    }
                    // The record's operation type is reported as the write-off state.
                    fscDaYaoPayListBO.setWriteOffState(fscErpOrderWriteOffReturnPoModel.getOperType());
                    if(!StringUtils.isEmpty(fscErpOrderWriteOffReturnPoModel.getPayType())){
                        fscDaYaoPayListBO.setPayType(Integer.valueOf(fscErpOrderWriteOffReturnPoModel.getPayType()));
                    }
                    fscDaYaoPayListBO.setPayerName(fscErpOrderWriteOffReturnPoModel.getExpand2());
                    fscDaYaoPayListBO.setObjectNo(fscErpOrderWriteOffReturnPoModel.getExpand4());
                    shouldPayListPage.add(fscDaYaoPayListBO);
                }
            }

        }
        // Output rows, always non-null so an empty page returns an empty list.
        List<FscDaYaoPayListBO> row = new ArrayList<>();
        //需要进行数字转译
        Map<String, String> payTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("MERCHANT_PAY_TYPE");
        Map<String, String> payStateTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("PAY_STATE");
        Map<String, String> payReturnStateMap = fscDictionaryBusiService.queryBypCodeBackMap("PAY_RETURN_STATE");
        Map<String, String> writeOffStateMap = fscDictionaryBusiService.queryBypCodeBackMap("WRITE_OFF_STATE");
        Map<String, String> objTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("OBJ_TYPE");
        if(!CollectionUtils.isEmpty(shouldPayListPage)){
            shouldPayListPage.forEach(fscDaYaoPayBo->{
                FscDaYaoPayListBO fscDaYaoPayListBoModel = new FscDaYaoPayListBO();
                // Copies each property whose name and type match; label fields are set below.
                BeanUtils.copyProperties(fscDaYaoPayBo,fscDaYaoPayListBoModel);
                // Spring's isEmpty treats a number as empty only when it is null. The pay state
                // label comes from PAY_STATE for PAY and from PAY_RETURN_STATE for REFUND; any
                // other category leaves it unset.
                if (!StringUtils.isEmpty(fscDaYaoPayListBoModel.getPayState())) {
                    if (busiReqBo.getBusiCategory().equals(FscConstants.FscOrderBusiCategory.PAY)) {
                        fscDaYaoPayListBoModel.setPayStateStr(payStateTypeMap.get(fscDaYaoPayListBoModel.getPayState().toString()));
                    }
                    if (busiReqBo.getBusiCategory().equals(FscConstants.FscOrderBusiCategory.REFUND)) {
                        fscDaYaoPayListBoModel.setPayStateStr(payReturnStateMap.get(fscDaYaoPayListBoModel.getPayState().toString()));
                    }
                }
                if (!StringUtils.isEmpty(fscDaYaoPayListBoModel.getWriteOffState())) {
                    // Codes are looked up by their string form, so a write-off state of 1 is
                    // looked up as the key "1".
                    fscDaYaoPayListBoModel.setWriteOffStateStr(writeOffStateMap.get(String.valueOf(fscDaYaoPayListBoModel.getWriteOffState())));
                }
                if (!StringUtils.isEmpty(fscDaYaoPayListBoModel.getObjectType())) {
                    fscDaYaoPayListBoModel.setObjectTypeStr(objTypeMap.get(String.valueOf(fscDaYaoPayListBoModel.getObjectType())));
                }
                if (!StringUtils.isEmpty(fscDaYaoPayListBoModel.getPayType())) {
                    fscDaYaoPayListBoModel.setPayTypeStr(payTypeMap.get(String.valueOf(fscDaYaoPayListBoModel.getPayType())));
                }
                //  单据金额、付款金额取两位小数返回
                if (fscDaYaoPayListBoModel.getPaidAmount() != null) {
                    log.debug("付款金额开始-----------------------------------------------------------"+fscDaYaoPayListBoModel.getPaidAmount().toString());
                    // HALF_UP to two places turns 12.345 into 12.35 and 7 into 7.00.
                    BigDecimal paidAmount = fscDaYaoPayListBoModel.getPaidAmount().setScale(2,RoundingMode.HALF_UP);
                    log.debug("付款金额结束-----------------------------------------------------------"+paidAmount.toString());
                    fscDaYaoPayListBoModel.setPaidAmount(paidAmount);
                }
                if (fscDaYaoPayListBoModel.getShouldPayAmount() != null) {
                    log.debug("单据金额开始-----------------------------------------------------------"+fscDaYaoPayListBoModel.getShouldPayAmount().toString());
                    BigDecimal shouldPayAmount = fscDaYaoPayListBoModel.getShouldPayAmount().setScale(2,RoundingMode.HALF_UP);
                    log.debug("单据金额结束-----------------------------------------------------------"+shouldPayAmount.toString());
                    fscDaYaoPayListBoModel.setShouldPayAmount(shouldPayAmount);
                }

                row.add(fscDaYaoPayListBoModel);
            });

        }
        // Page fields were set in the branch; only rows and the success code are added here.
        fscDaYaoPayListBusiRspBo.setRows(row);
        fscDaYaoPayListBusiRspBo.setRespCode("0000");
        fscDaYaoPayListBusiRspBo.setRespDesc("成功");
        return fscDaYaoPayListBusiRspBo;
    }
}
