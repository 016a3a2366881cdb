/*
 * Updates the due date stored on a receivable when a payment order's payable date changes, then
 * sends that receivable once to an external charge system. updateReceivableDate loads the record
 * by payment order type and returns success early for a deleted record or a repeated balance
 * request. Otherwise setExtendsTime recomputes and saves the date, the organization detail is
 * fetched, and doPost runs unless the record is already pushed. doPost chooses by the record's
 * extends5 between an AES-encrypted temporary-receivable call and a signed batch receivable call.
 * Each outcome is recorded either as the record's push state or in the cost log entry named by the
 * request's log id.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.dyc.umc.service.ldOrganization.UmcQryLdOrgInfoDetailService;
import com.zenronix.dyc.umc.service.ldOrganization.bo.UmcQryLdOrgInfoDetailReqBO;
import com.zenronix.dyc.umc.service.ldOrganization.bo.UmcQryLdOrgInfoDetailRspBO;
import com.zenronix.dyc.umc.service.weekdayConfig.UmcGetWorkingDayService;
import com.zenronix.dyc.umc.service.weekdayConfig.bo.UmcGetWorkingDayByDataReqBo;
import com.zenronix.dyc.umc.service.weekdayConfig.bo.UmcGetWorkingDayByDataRspBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongUpdateReceivableDateBusiService;
import com.zenronix.fsc.bill.busi.bo.ChargeCustomerDetailDTO;
import com.zenronix.fsc.bill.busi.bo.FscLianDongReceivableDownAddListBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongTemporaryReceivableBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongUpdateReceivableDateBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongUpdateReceivableDateBusiRspBo;
import com.zenronix.fsc.bill.busi.bo.LianDongReqTemporaryReceivableBo;
import com.zenronix.fsc.bill.busi.bo.TempDetailBo;
import com.zenronix.fsc.bill.busi.bo.TemporaryReceivableHeadBo;
import com.zenronix.fsc.bill.busi.bo.TemporaryReceivableInnerBo;
import com.zenronix.fsc.bill.config.AESHelper;
import com.zenronix.fsc.bill.config.FscLianDongSignConfig;
import com.zenronix.fsc.busibase.atom.api.FscCostLogAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscChargeItemInfoMapper;
import com.zenronix.fsc.dao.FscReceivableInfoMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscChargeItemInfoPO;
import com.zenronix.fsc.po.FscReceivableInfoPO;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscLianDongUpdateReceivableDateBusiServiceImpl implements FscLianDongUpdateReceivableDateBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscLianDongUpdateReceivableDateBusiServiceImpl.class);

    /**
     * Reads the receivable by example and writes its date, extension fields and push state through
     * updateBy, which takes a separate set object and where object.
     */
    @Autowired
    private FscReceivableInfoMapper fscReceivableInfoMapper;

    /**
     * Computes a date a given number of working days from a base date; used by the FIRST branch
     * and the no-date BALANCE branch of setExtendsTime.
     */
    @Autowired
    private UmcGetWorkingDayService umcGetWorkingDayService;

    /**
     * Supplies the organization detail whose number, corp key and corp name fill both outbound
     * payloads.
     */
    @Autowired
    private UmcQryLdOrgInfoDetailService umcQryLdOrgInfoDetailService;

    /**
     * Stores the raw reply or the exception text against the request's log id when a push does not
     * succeed.
     */
    @Autowired
    private FscCostLogAtomService fscCostLogAtomService;

    /**
     * Signs the batch receivable body before it is posted to PUSH_RECEIVABLE_DOWN.
     */
    @Autowired
    private FscLianDongSignConfig fscLianDongSignConfig;

    /**
     * Looks up the charge item whose third-party id or expense id goes into the payloads.
     */
    @Autowired
    private FscChargeItemInfoMapper fscChargeItemInfoMapper;

    /**
     * Organization key for the detail lookup; every call that gets past the early returns uses
     * this same configured value.
     */
    @Value("${receivableOrgIdWeb:1106732607002918912}")
    private Long receivableOrgIdWeb;
    /**
     * Endpoint for the encrypted temporary-receivable call on the online-payment path.
     */
    @Value("${PUSH_RECEIVABLE_UP:http://push-receivable.example}")
    private String PUSH_RECEIVABLE_UP;
    /**
     * Endpoint for the signed batch receivable call, used for every record not marked as online
     * payment.
     */
    @Value("${PUSH_RECEIVABLE_DOWN:http://push-receivable.example}")
    private String PUSH_RECEIVABLE_DOWN;
    /**
     * Together with chargeItemName, selects the single charge item row fetched by
     * getFscChargeItemInfoPo.
     */
    @Value("${enterpriseId:1106732607002918912}")
    private Long enterpriseId;
    @Value("${chargeItemName:一般销售收入}")
    private String chargeItemName;
    /**
     * Key given to AESHelper both to encrypt the online request and to decrypt its reply, so the
     * endpoint must use the same key in both directions.
     */
    @Value("${password:01234567890123456789012345678901}")
    private String password;
    /**
     * Fixed house number written into every temporary-receivable detail line, whatever the record.
     */
    @Value("${houseNo:01234567890123456789012345678901}")
    private String houseNo;

    /**
     * Returns a response preset to 0000. Only an exception from a helper produces anything else,
     * because push failures are recorded rather than returned. For a BALANCE request whose record
     * has an empty extends2, the flow is: extends3 is taken from receivableNum, the date is
     * recomputed and saved, and the push runs if the record is not yet pushed.
     */
    @Override
    public FscLianDongUpdateReceivableDateBusiRspBo updateReceivableDate(FscLianDongUpdateReceivableDateBusiReqBo busiReqBo) {
        log.debug("修改应付时间API实现类入参{}", busiReqBo);
        FscLianDongUpdateReceivableDateBusiRspBo fscLianDongUpdateReceivableDateBusiRspBo = new FscLianDongUpdateReceivableDateBusiRspBo();
        fscLianDongUpdateReceivableDateBusiRspBo.setRespCode("0000");
        fscLianDongUpdateReceivableDateBusiRspBo.setRespDesc("成功");
        //查询数据
        FscReceivableInfoPO fscReceivableInfoPoModel = new FscReceivableInfoPO();
        // The new model is only a fallback. For FIRST and BALANCE the helper swaps it for the
        // stored row. For any other type it comes back empty, so setExtendsTime below changes
        // nothing.
        fscReceivableInfoPoModel = getFscReceivableInfoPo(busiReqBo, fscReceivableInfoPoModel);
        //如果应付不存在返回成功
        if (fscReceivableInfoPoModel == null||FscConstants.ReceivablePayState.DEL.equals(fscReceivableInfoPoModel.getPayState())) {
            //返回
            return fscLianDongUpdateReceivableDateBusiRspBo;
        }
        //如果是尾款重复操作，则返回
        if (FscConstants.PayOrderTypeInfo.BALANCE.equals(busiReqBo.getPayOrderType()) && !StringUtils.isEmpty(fscReceivableInfoPoModel.getExtends2())) {
            //返回
            return fscLianDongUpdateReceivableDateBusiRspBo;
        }
        //设置账期条数
        if (busiReqBo.getReceivableNum() != null) {
            fscReceivableInfoPoModel.setExtends3(busiReqBo.getReceivableNum().toString());
        }
        //修改设置应收时间或者账期
        setExtendsTime(busiReqBo, fscReceivableInfoPoModel);
        //查询基地信息
        UmcQryLdOrgInfoDetailRspBO umcQryLdOrgInfoDetailRspBo = getUmcQryLdOrgInfoDetailRspBo();
        //如果已经推送应收或者已经取消，则不在进行下一步
        if (!FscConstants.ReceivablePushState.PUSHED.equals(fscReceivableInfoPoModel.getReceivablePushState())
                && !FscConstants.ReceivablePayState.DEL.equals(fscReceivableInfoPoModel.getReceivablePushState())
        ) {
            //推送应收
            doPost(fscReceivableInfoPoModel, busiReqBo, umcQryLdOrgInfoDetailRspBo);
        }
        //返回
        return fscLianDongUpdateReceivableDateBusiRspBo;
    }

    /**
     * Every check must pass before any payload is built. A non-0000 code, a missing detail, or an
     * empty number, corp key or corp name aborts the update with code 190000. By then
     * setExtendsTime has already written its date changes.
     */
    private UmcQryLdOrgInfoDetailRspBO getUmcQryLdOrgInfoDetailRspBo() {
        UmcQryLdOrgInfoDetailReqBO umcQryLdOrgInfoDetailReqBo = new UmcQryLdOrgInfoDetailReqBO();
        umcQryLdOrgInfoDetailReqBo.setOrgIdWeb(receivableOrgIdWeb);
        log.debug("查询会员项目ID入参{}", umcQryLdOrgInfoDetailReqBo);
        UmcQryLdOrgInfoDetailRspBO umcQryLdOrgInfoDetailRspBo = umcQryLdOrgInfoDetailService.qryLdOrgInfoDetail(umcQryLdOrgInfoDetailReqBo);
        log.debug("查询会员项目ID出参{}", umcQryLdOrgInfoDetailRspBo);
        if (!"0000".equals(umcQryLdOrgInfoDetailRspBo.getRespCode())
                || umcQryLdOrgInfoDetailRspBo.getUmcLdOrgInfoDetailBO() == null
                || StringUtils.isEmpty(umcQryLdOrgInfoDetailRspBo.getUmcLdOrgInfoDetailBO().getPbNum())
                || StringUtils.isEmpty(umcQryLdOrgInfoDetailRspBo.getUmcLdOrgInfoDetailBO().getPbPkCorp())
                || StringUtils.isEmpty(umcQryLdOrgInfoDetailRspBo.getUmcLdOrgInfoDetailBO().getPbCorpName())) {
            throw new FscBusinessException("190000", "查询会员项目ID失败或数据为空");
        }
        return umcQryLdOrgInfoDetailRspBo;
    }

    /**
     * Both date strings come from the receivable date that setExtendsTime has just set on the
     * model, so the push carries the recomputed date rather than the one first loaded.
     */
    private void doPost(FscReceivableInfoPO fscReceivableInfoPoModel, FscLianDongUpdateReceivableDateBusiReqBo busiReqBo, UmcQryLdOrgInfoDetailRspBO umcQryLdOrgInfoDetailRspBo) {

        //结算日期
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The day form fills the calculation start, end and due dates. The yyyyMM form of the same
        // date fills the account-book period.
        String format = dateFormat.format(fscReceivableInfoPoModel.getReceivableDate());
        SimpleDateFormat dateFormatOther = new SimpleDateFormat("yyyyMM");
        String formatOther = dateFormatOther.format(fscReceivableInfoPoModel.getReceivableDate());

        //判断线上线下支付，线下支付或者账期走批量应收
        if (!StringUtils.isEmpty(fscReceivableInfoPoModel.getExtends5()) && FscConstants.payOrderChannel.PAY_UP.equals(Integer.valueOf(fscReceivableInfoPoModel.getExtends5()))) {
            log.debug("线上支付");
            //查询集团科目
            FscChargeItemInfoPO modelBy = getFscChargeItemInfoPo();
            //封装数据
            FscLianDongTemporaryReceivableBo fscLianDongTemporaryReceivableBo = getFscLianDongTemporaryReceivableBo(fscReceivableInfoPoModel, umcQryLdOrgInfoDetailRspBo, format, formatOther, modelBy);
            //推送线上支付应收临时收款
            doPostUp(fscReceivableInfoPoModel, busiReqBo, fscLianDongTemporaryReceivableBo);
        } else {
            log.debug("线下支付或结算尾款");
            //查询集团科目
            FscChargeItemInfoPO modelBy = getFscChargeItemInfoPo();
            //封装数据
            FscLianDongReceivableDownAddListBo fscLianDongReceivableDownAddListBo = getFscLianDongReceivableDownAddListBo(fscReceivableInfoPoModel, umcQryLdOrgInfoDetailRspBo, format, formatOther, modelBy);
            //推送线下支付或账期(线下)批量应收
            doPostDown(fscReceivableInfoPoModel, busiReqBo, fscLianDongReceivableDownAddListBo);
        }
    }

    /**
     * Queries by enterprise id and charge item name only. When no row matches it throws 190000, so
     * no payload is ever built without a charge item.
     */
    private FscChargeItemInfoPO getFscChargeItemInfoPo() {
        FscChargeItemInfoPO fscChargeItemInfoPo = new FscChargeItemInfoPO();
        fscChargeItemInfoPo.setEnterpriseId(enterpriseId);
        fscChargeItemInfoPo.setChargeItemName(chargeItemName);
        FscChargeItemInfoPO modelBy = fscChargeItemInfoMapper.getModelBy(fscChargeItemInfoPo);
        if (modelBy == null) {
            throw new FscBusinessException("190000", "查询集团科目数据为空");
        }
        return modelBy;
    }

    /**
     * A reply code of 10000 marks the record PUSHED. Any other reply leaves the push state as it
     * was and stores the raw reply in the cost log. An exception anywhere in the block, including
     * an unparsable reply, sets PUSH_FAIL and logs its message. Exceptions are not rethrown, so
     * updateReceivableDate still answers success.
     */
    private void doPostDown(FscReceivableInfoPO fscReceivableInfoPoModel, FscLianDongUpdateReceivableDateBusiReqBo busiReqBo, FscLianDongReceivableDownAddListBo fscLianDongReceivableDownAddListBo) {
        try {
            log.debug("线下支付或账期推送批量应收URL{}", PUSH_RECEIVABLE_DOWN);
            log.debug("线下支付或账期推送批量应收BODY{}", fscLianDongReceivableDownAddListBo);
            //准备签名
            JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(fscLianDongReceivableDownAddListBo));
            //签名加密
            JSONObject signReq = fscLianDongSignConfig.getSignReq(jsonObject);
            log.debug("线下支付或账期推送批量应收BODY加密后信息{}", signReq);
            // The signed object, not the plain body, is what gets posted as JSON text.
            String result = HttpUtil.post(PUSH_RECEIVABLE_DOWN, JSONObject.toJSONString(signReq));
            log.debug("线下支付或账期推送批量应收出参-{}", result);
            JSONObject resultObj = JSONObject.parseObject(result);
            //响应失败
            if (!"10000".equals(resultObj.get("code"))) {
                log.debug("线下支付或账期推送批量应收系统异常");
                //更新日志
                logUpdate(busiReqBo.getLogId(), result);
            } else {
                //修改推送状态
                updatePushState(fscReceivableInfoPoModel, FscConstants.ReceivablePushState.PUSHED);
            }
        } catch (Exception e) {
            log.debug("线下支付或账期推送批量应收系统异常");
            //修改推送状态
            updatePushState(fscReceivableInfoPoModel, FscConstants.ReceivablePushState.PUSH_FAIL);
            //更新日志
            logUpdate(busiReqBo.getLogId(), "线下支付或账期推送批量应收系统异常" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Builds a batch request with exactly one due line. The receivable id serves as the third
     * order number, the line id and the source id, so for id 123 all three read "123". The
     * calculation start, end and due dates are the same day string, and the discount is fixed at
     * zero.
     */
    private FscLianDongReceivableDownAddListBo getFscLianDongReceivableDownAddListBo(FscReceivableInfoPO fscReceivableInfoPoModel, UmcQryLdOrgInfoDetailRspBO umcQryLdOrgInfoDetailRspBo, String format, String formatOther, FscChargeItemInfoPO modelBy) {
        FscLianDongReceivableDownAddListBo fscLianDongReceivableDownAddListBo = new FscLianDongReceivableDownAddListBo();
        fscLianDongReceivableDownAddListBo.setThirdOrderNo(fscReceivableInfoPoModel.getFscReceivableId().toString());
        ChargeCustomerDetailDTO chargeCustomerDetailDto = new ChargeCustomerDetailDTO();
        //应收明细ID
        chargeCustomerDetailDto.setId(fscReceivableInfoPoModel.getFscReceivableId().toString());
        //基地唯一编号
        chargeCustomerDetailDto.setPrecinctId(umcQryLdOrgInfoDetailRspBo.getUmcLdOrgInfoDetailBO().getPbNum());
        //商家ID
        chargeCustomerDetailDto.setOwnerId(fscReceivableInfoPoModel.getExtends6());
        //来源系统账户类型
        chargeCustomerDetailDto.setAccountFromType("示例平台");
        //计费开始时间
        chargeCustomerDetailDto.setCalcStartDate(format);
        //计费结束时间
        chargeCustomerDetailDto.setCalcEndDate(format);
        //来源单据ID
        chargeCustomerDetailDto.setSourceId(fscReceivableInfoPoModel.getFscReceivableId().toString());
        //应缴日期
        chargeCustomerDetailDto.setShouldChargeDate(format);
        //账期
        chargeCustomerDetailDto.setAccountBook(formatOther);
        //收费金额
        chargeCustomerDetailDto.setChargeSum(fscReceivableInfoPoModel.getReceivableMoney());
        //支付优惠
        chargeCustomerDetailDto.setDiscount(BigDecimal.ZERO);
        //收款业务主体ID
        chargeCustomerDetailDto.setReceivingBusinessId(umcQryLdOrgInfoDetailRspBo.getUmcLdOrgInfoDetailBO().getPbPkCorp());
        //收款业务主体名称
        chargeCustomerDetailDto.setReceivingBusiness(umcQryLdOrgInfoDetailRspBo.getUmcLdOrgInfoDetailBO().getPbCorpName());
        //备注
        chargeCustomerDetailDto.setRemark(fscReceivableInfoPoModel.getRemark());
        //收费项
        chargeCustomerDetailDto.setChargeItemId(modelBy.getThirdPartId());
        // singletonList returns an immutable one-element list, so any later attempt to add lines
        // to it throws.
        fscLianDongReceivableDownAddListBo.setShouldPaidList(Collections.singletonList(chargeCustomerDetailDto));
        return fscLianDongReceivableDownAddListBo;
    }

    /**
     * The JSON body is AES-encrypted with password and sent as the single field xml. The reply is
     * expected to be ciphertext under the same key and is decrypted before parsing. Success
     * requires Response.Data.NWRespCode to equal 0000, which marks the record PUSHED. Any other
     * outcome, including an exception, only writes the cost log; unlike doPostDown, the exception
     * path does not change the push state.
     */
    private void doPostUp(FscReceivableInfoPO fscReceivableInfoPoModel, FscLianDongUpdateReceivableDateBusiReqBo busiReqBo, FscLianDongTemporaryReceivableBo fscLianDongTemporaryReceivableBo) {
        try {
            log.debug("线上支付推送应收临时收款URL{}", PUSH_RECEIVABLE_UP);
            log.debug("线上支付推送应收临时收款BODY{}", JSONObject.toJSONString(fscLianDongTemporaryReceivableBo));
            //加密
            String encrypt = AESHelper.encrypt(JSONObject.toJSONString(fscLianDongTemporaryReceivableBo), password);
            log.debug("线上支付推送应收临时收款加密后BODY{}", encrypt);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("xml", encrypt);
            String result = HttpUtil.post(PUSH_RECEIVABLE_UP, JSONObject.toJSONString(jsonObject));
            log.debug("线上支付推送应收临时收款出参-{}", result);
            //解密出参
            String decrypt = AESHelper.decrypt(result, password);
            log.debug("线上支付推送应收临时收款解密后出参-{}", decrypt);
            JSONObject resultObj = JSONObject.parseObject(decrypt);
            //响应失败
            if (resultObj.get("Response") == null) {
                log.debug("线上支付推送应收临时收款系统异常Response为空");
                //更新日志
                logUpdate(busiReqBo.getLogId(), result);
                return;
            }
            JSONObject response = resultObj.getJSONObject("Response");
            JSONObject data = response.getJSONObject("Data");
            String rspCode = data.getString("NWRespCode");
            if (!"0000".equals(rspCode)) {
                log.debug("线上支付推送应收临时收款系统异常");
                //更新日志
                logUpdate(busiReqBo.getLogId(), result);
            } else {
                //修改推送状态
                updatePushState(fscReceivableInfoPoModel, FscConstants.ReceivablePushState.PUSHED);
            }
        } catch (Exception e) {
            log.debug("线上支付推送应收临时收款系统异常");
            //更新日志
            logUpdate(busiReqBo.getLogId(), "线上支付推送应收临时收款系统异常" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * The set object holds only the new push state and update time, and the where object only the
     * receivable id. Nothing else from the model goes into this update.
     */
    private void updatePushState(FscReceivableInfoPO fscReceivableInfoPoModel, Integer receivablePushState) {
        FscReceivableInfoPO fscReceivableInfoPoSet = new FscReceivableInfoPO();
        fscReceivableInfoPoSet.setReceivablePushState(receivablePushState);
        fscReceivableInfoPoSet.setUpdateTime(new Date());
        FscReceivableInfoPO fscReceivableInfoPoWhere = new FscReceivableInfoPO();
        fscReceivableInfoPoWhere.setFscReceivableId(fscReceivableInfoPoModel.getFscReceivableId());
        fscReceivableInfoMapper.updateBy(fscReceivableInfoPoSet, fscReceivableInfoPoWhere);
    }

    /**
     * Builds the nested request: a head and a data node, with the data holding one temporary
     * detail line. The receivable id is used as the head GUID, source system order id, source id
     * and third-party id. The receivable date appears only as the calculation start and end day
     * and the yyyyMM account book.
     */
    private FscLianDongTemporaryReceivableBo getFscLianDongTemporaryReceivableBo(FscReceivableInfoPO fscReceivableInfoPoModel, UmcQryLdOrgInfoDetailRspBO umcQryLdOrgInfoDetailRspBo, String format, String formatOther, FscChargeItemInfoPO modelBy) {
        FscLianDongTemporaryReceivableBo fscLianDongTemporaryReceivableBo = new FscLianDongTemporaryReceivableBo();
        LianDongReqTemporaryReceivableBo lianDongReqTemporaryReceivableBo = new LianDongReqTemporaryReceivableBo();
        TemporaryReceivableHeadBo temporaryReceivableHeadBo = new TemporaryReceivableHeadBo();
        //公共字段
        temporaryReceivableHeadBo.setNWVersion("01");
        temporaryReceivableHeadBo.setNWCode("5101SR");
        temporaryReceivableHeadBo.setNWGUID(fscReceivableInfoPoModel.getFscReceivableId().toString());
        lianDongReqTemporaryReceivableBo.setHead(temporaryReceivableHeadBo);
        //封装data节点
        TemporaryReceivableInnerBo temporaryReceivableInnerBo = new TemporaryReceivableInnerBo();
        //基地的唯一编号
        temporaryReceivableInnerBo.setPrecinctHouseNo(umcQryLdOrgInfoDetailRspBo.getUmcLdOrgInfoDetailBO().getPbNum());
        //付款方式 3网上支付
        temporaryReceivableInnerBo.setPayMode(3);
        //金额
        temporaryReceivableInnerBo.setOrderAmount(fscReceivableInfoPoModel.getReceivableMoney());
        //备注
        temporaryReceivableInnerBo.setRemark(fscReceivableInfoPoModel.getRemark());
        //交易类型 44-线上
        temporaryReceivableInnerBo.setSourceIncome("44");
        //来源系统账户类型
        temporaryReceivableInnerBo.setAccountFromType("示例平台");
        //账单明细编号
        temporaryReceivableInnerBo.setBillNo(fscReceivableInfoPoModel.getExtends7());
        //广场类型
        temporaryReceivableInnerBo.setSquareTypeID(fscReceivableInfoPoModel.getExtends8());
        //收款时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // PayDate is the server's current time when the payload is built, not the receivable date.
        // A new formatter is created on each call because SimpleDateFormat is not thread-safe.
        String dateString = formatter.format(new Date());
        temporaryReceivableInnerBo.setPayDate(dateString);
        //来源系统订单ID
        temporaryReceivableInnerBo.setFromSysAccountID(fscReceivableInfoPoModel.getFscReceivableId().toString());
        //临时应收明细
        TempDetailBo tempDetailBo = new TempDetailBo();
        //商家ID
        tempDetailBo.setCustomerID(fscReceivableInfoPoModel.getExtends6());
        //收费项ID
        tempDetailBo.setChargeID(modelBy.getExpId().toString());
        //收费项名
        tempDetailBo.setChargeName(modelBy.getChargeItemName());
        //计费开始时间
        tempDetailBo.setCalcStartDate(format);
        //房屋编号
        tempDetailBo.setHouseNo(houseNo);
        //到期时间
        tempDetailBo.setCalcEndDate(format);
        //金额
        tempDetailBo.setBalance(fscReceivableInfoPoModel.getReceivableMoney());
        //备注
        tempDetailBo.setRemark(fscReceivableInfoPoModel.getRemark());
        //账期
        tempDetailBo.setAccountBook(formatOther);
        //来源单据id
        tempDetailBo.setSourceId(fscReceivableInfoPoModel.getFscReceivableId().toString());
        //第三方应收id
        tempDetailBo.setThirdPartId(fscReceivableInfoPoModel.getFscReceivableId().toString());
        //收款业务主体id
        tempDetailBo.setReceivingBusinessId(umcQryLdOrgInfoDetailRspBo.getUmcLdOrgInfoDetailBO().getPbPkCorp());
        //收款业务主体名
        tempDetailBo.setReceivingBusiness(umcQryLdOrgInfoDetailRspBo.getUmcLdOrgInfoDetailBO().getPbCorpName());
        temporaryReceivableInnerBo.setTempDetail(Collections.singletonList(tempDetailBo));
        lianDongReqTemporaryReceivableBo.setData(temporaryReceivableInnerBo);
        fscLianDongTemporaryReceivableBo.setRequest(lianDongReqTemporaryReceivableBo);
        return fscLianDongTemporaryReceivableBo;
    }


    /**
     * Every caller passes the same CostIsError.NO flag, whether it is recording a failed reply or
     * an exception message.
     */
    private void logUpdate(Long id, String rspStr) {
        fscCostLogAtomService.logUpdate(id, rspStr, FscConstants.CostIsError.NO);
    }

    /**
     * 修改设置应收时间或者账期
     */
    private void setExtendsTime(FscLianDongUpdateReceivableDateBusiReqBo busiReqBo, FscReceivableInfoPO fscReceivableInfoPoModel) {
        //尾款
        if (FscConstants.PayOrderTypeInfo.BALANCE.equals(busiReqBo.getPayOrderType())
                //尾款如果应收时间未更新
                && busiReqBo.getReceivableDate() == null) {
            // Branch one handles BALANCE without a supplied date. The working-day service counts
            // extends3 working days from receivableTime, with isContain false, and the result
            // becomes the receivable date. extends3 must hold an integer by now or parseInt
            // throws; for example, "5" asks for 5 working days.
            log.debug("尾款如果应收时间未更新");
            //根据工作日计算应收日期
            UmcGetWorkingDayByDataReqBo umcGetWorkingDayByDataReqBo = new UmcGetWorkingDayByDataReqBo();
            umcGetWorkingDayByDataReqBo.setDate(busiReqBo.getReceivableTime());
            umcGetWorkingDayByDataReqBo.setWorkingDayNum(Integer.parseInt(fscReceivableInfoPoModel.getExtends3()));
            umcGetWorkingDayByDataReqBo.setIsContain(false);
            log.debug("查询会员计算应收日期入参{}", umcGetWorkingDayByDataReqBo);
            UmcGetWorkingDayByDataRspBo workingDayByData = umcGetWorkingDayService.getWorkingDayByData(umcGetWorkingDayByDataReqBo);
            log.debug("查询会员计算应收日期出参{}", workingDayByData);
            // A non-0000 reply throws before anything is written, so the record keeps its old
            // date.
            if (!"0000".equals(workingDayByData.getRespCode())) {
                throw new FscBusinessException("190000", "查询会员工作日失败");
            }
            //更新应收日期
            FscReceivableInfoPO fscReceivableInfoPoSet = new FscReceivableInfoPO();
            fscReceivableInfoPoSet.setUpdateOperId(busiReqBo.getUserId());
            fscReceivableInfoPoSet.setUpdateTime(new Date());
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Writing extends2 here is what lets the repeat-balance check in updateReceivableDate
            // stop a later BALANCE request. receivableTime must be non-null, because formatting a
            // null Date throws.
            String date = dateFormat.format(busiReqBo.getReceivableTime());
            fscReceivableInfoPoSet.setExtends2(date);
            fscReceivableInfoPoSet.setReceivableDate(workingDayByData.getDate());
            FscReceivableInfoPO fscReceivableInfoPoWhere = new FscReceivableInfoPO();
            fscReceivableInfoPoWhere.setFscReceivableId(fscReceivableInfoPoModel.getFscReceivableId());
            fscReceivableInfoMapper.updateBy(fscReceivableInfoPoSet, fscReceivableInfoPoWhere);
            // The model is updated to match the stored row so that doPost formats the new date
            // without reloading the record.
            fscReceivableInfoPoModel.setReceivableDate(workingDayByData.getDate());
        }

        // Branch two handles BALANCE with a supplied date. That date is stored directly with no
        // working-day call, and receivableTime still goes into extends2. The three branches test
        // different types or opposite date nulls, so at most one of them runs per request.
        if (FscConstants.PayOrderTypeInfo.BALANCE.equals(busiReqBo.getPayOrderType())
                //尾款如果应收时间不为空
                && busiReqBo.getReceivableDate() != null) {
            log.debug("对账单更新应收时间");
            //更新应收日期
            FscReceivableInfoPO fscReceivableInfoPoSet = new FscReceivableInfoPO();
            fscReceivableInfoPoSet.setUpdateOperId(busiReqBo.getUserId());
            fscReceivableInfoPoSet.setUpdateTime(new Date());
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String date = dateFormat.format(busiReqBo.getReceivableTime());
            // extends2 holds the yyyy-MM-dd HH:mm:ss form that the FIRST
            // branch parses back.
            fscReceivableInfoPoSet.setExtends2(date);
            fscReceivableInfoPoSet.setReceivableDate(busiReqBo.getReceivableDate());
            // Only this branch copies extends3 into the update, so a receivableNum applied in
            // updateReceivableDate reaches the stored row here alone.
            fscReceivableInfoPoSet.setExtends3(fscReceivableInfoPoModel.getExtends3());
            FscReceivableInfoPO fscReceivableInfoPoWhere = new FscReceivableInfoPO();
            fscReceivableInfoPoWhere.setFscReceivableId(fscReceivableInfoPoModel.getFscReceivableId());
            fscReceivableInfoMapper.updateBy(fscReceivableInfoPoSet, fscReceivableInfoPoWhere);
            fscReceivableInfoPoModel.setReceivableDate(busiReqBo.getReceivableDate());
        }

        // Branch three handles FIRST. The base date is read back from the stored extends2, not
        // from the request, so it relies on a BALANCE branch having written it first. An empty,
        // null or differently formatted extends2 fails the parse and is rethrown as 190000. This
        // branch does not rewrite extends2.
        if (FscConstants.PayOrderTypeInfo.FIRST.equals(busiReqBo.getPayOrderType())) {
            log.debug("预付款更新应收日期");
            //根据工作日计算应收日期
            UmcGetWorkingDayByDataReqBo umcGetWorkingDayByDataReqBo = new UmcGetWorkingDayByDataReqBo();
            try {
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = dateFormat.parse(fscReceivableInfoPoModel.getExtends2());
                umcGetWorkingDayByDataReqBo.setDate(date);
            } catch (Exception e) {
                throw new FscBusinessException("190000", "查询会员工作日时间转换异常");
            }
            // Uses the same working-day count source as branch one, extends3, which receivableNum
            // may just have replaced.
            umcGetWorkingDayByDataReqBo.setWorkingDayNum(Integer.parseInt(fscReceivableInfoPoModel.getExtends3()));
            umcGetWorkingDayByDataReqBo.setIsContain(false);
            log.debug("查询会员计算应收日期入参{}", umcGetWorkingDayByDataReqBo);
            UmcGetWorkingDayByDataRspBo workingDayByData = umcGetWorkingDayService.getWorkingDayByData(umcGetWorkingDayByDataReqBo);
            log.debug("查询会员计算应收日期出参{}", workingDayByData);
            if (!"0000".equals(workingDayByData.getRespCode())) {
                throw new FscBusinessException("190000", "查询会员工作日失败");
            }
            //更新应收日期
            FscReceivableInfoPO fscReceivableInfoPoSet = new FscReceivableInfoPO();
            fscReceivableInfoPoSet.setUpdateOperId(busiReqBo.getUserId());
            fscReceivableInfoPoSet.setUpdateTime(new Date());
            fscReceivableInfoPoSet.setReceivableDate(workingDayByData.getDate());
            FscReceivableInfoPO fscReceivableInfoPoWhere = new FscReceivableInfoPO();
            fscReceivableInfoPoWhere.setFscReceivableId(fscReceivableInfoPoModel.getFscReceivableId());
            fscReceivableInfoMapper.updateBy(fscReceivableInfoPoSet, fscReceivableInfoPoWhere);
            fscReceivableInfoPoModel.setReceivableDate(workingDayByData.getDate());
        }

    }

    /**
     * For FIRST and BALANCE the passed-in model is either replaced by the stored row or an
     * exception is thrown, so those two types never yield null. Any other type gets its argument
     * back unchanged. orderShouldPayId must be non-null for both types, since toString is called
     * on it.
     */
    private FscReceivableInfoPO getFscReceivableInfoPo(FscLianDongUpdateReceivableDateBusiReqBo busiReqBo, FscReceivableInfoPO fscReceivableInfoPoModel) {
        //如果是预付款应收
        if (FscConstants.PayOrderTypeInfo.FIRST.equals(busiReqBo.getPayOrderType())) {
            log.debug("预付款应收");
            FscReceivableInfoPO fscReceivableInfoPo = new FscReceivableInfoPO();
            fscReceivableInfoPo.setExtends1(busiReqBo.getOrderShouldPayId().toString());
            fscReceivableInfoPo.setExtends4("1");
            FscReceivableInfoPO modelBy = fscReceivableInfoMapper.getModelBy(fscReceivableInfoPo);
            if (modelBy == null) {
                throw new FscBusinessException("190000", "查询修改预付款应付时间单据不存在");
            }
            fscReceivableInfoPoModel = modelBy;
        }
        //如果是尾款
        if (FscConstants.PayOrderTypeInfo.BALANCE.equals(busiReqBo.getPayOrderType())) {
            log.debug("尾付款应收");
            FscReceivableInfoPO fscReceivableInfoPo = new FscReceivableInfoPO();
            fscReceivableInfoPo.setExtends1(busiReqBo.getOrderShouldPayId().toString());
            fscReceivableInfoPo.setExtends4("1");
            fscReceivableInfoPo.setParentSaleOrderId(busiReqBo.getSaleOrderId());
            FscReceivableInfoPO modelBy = fscReceivableInfoMapper.getModelBy(fscReceivableInfoPo);
            if (modelBy == null) {
                log.debug("见票类尾款应收");
                FscReceivableInfoPO fscReceivableInfoPoAfter = new FscReceivableInfoPO();
                fscReceivableInfoPoAfter.setExtends1(busiReqBo.getOrderShouldPayId().toString());
                fscReceivableInfoPoAfter.setExtends4("1");
                FscReceivableInfoPO modelByAfter = fscReceivableInfoMapper.getModelBy(fscReceivableInfoPoAfter);
                if (modelByAfter == null) {
                    throw new FscBusinessException("190000", "查询修改到货类尾款应付时间单据不存在");
                }
                fscReceivableInfoPoModel = modelByAfter;
            } else {
                fscReceivableInfoPoModel = modelBy;
            }
        }
        return fscReceivableInfoPoModel;
    }
}
