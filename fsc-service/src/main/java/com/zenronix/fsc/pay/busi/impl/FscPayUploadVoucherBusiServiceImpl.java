/*
 * Submits a payment for a platform-fee order once a voucher has been uploaded. The order is loaded
 * by id, and its should-pay records are read by order number. Records with a positive to-pay
 * amount become pay items, and their sum must equal the order's actual amount. The payee's
 * merchant and its payee account are then looked up, and the create-and-pay service is called. On
 * response code "0000" the order gets pay time, operator and offline pay type; in every case the
 * delegate's response is copied into this method's response.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscPayBillCreateAndPayBusiService;
import com.zenronix.fsc.pay.busi.api.FscPayUploadVoucherBusiervice;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayBusiRspBO;
import com.zenronix.fsc.pay.busi.bo.FscPayUploadVoucherBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayUploadVoucherBusiRspBO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscMerchantPayeePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscPayUploadVoucherBusiServiceImpl implements FscPayUploadVoucherBusiervice {

    private static final Logger log = LoggerFactory.getLogger(FscPayUploadVoucherBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;

    @Autowired
    private FscPayBillCreateAndPayBusiService fscPayBillCreateAndPayBusiService;

    @Override
    public FscPayUploadVoucherBusiRspBO dealPayPlatformFreeUploadVoucher(FscPayUploadVoucherBusiReqBO reqBo) {
        // 根据主单ID查询主单信息
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBo.getFscOrderId());
        // The query object holds only the order id, and the returned row replaces it.
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
        if(fscOrderPo == null){
            throw new FscBusinessException("192001","根据主单ID未查询到主单信息");
        }

        // 根据主单编号查询应付记录
        FscShouldPayPO fscShouldPayQry = new FscShouldPayPO();
        // Should-pay records are matched by the order number, passed as a one-element list.
        fscShouldPayQry.setObjectNos(Collections.singletonList(fscOrderPo.getOrderNo()));
        List<FscShouldPayPO> shouldPayList = fscShouldPayMapper.getList(fscShouldPayQry);
        if(CollectionUtils.isEmpty(shouldPayList)){
            throw new FscBusinessException("192001","应付记录查询为空");
        }

        // 筛选出 待付款金额大于0的应付记录
        List<FscOrderPayItemBO> fscOrderPayItems = new ArrayList<>();
        for (FscShouldPayPO shouldPayPO : shouldPayList) {
            // ZERO.compareTo(x) < 0 means x > 0, so records with zero or negative to-pay are
            // skipped; to-pay values 300, 0 and 200 yield two items of 300 and 200.
            if(BigDecimal.ZERO.compareTo(shouldPayPO.getToPayAmount()) < 0){
                FscOrderPayItemBO fscOrderPayItem = new FscOrderPayItemBO();
                fscOrderPayItem.setShouldPayId(shouldPayPO.getShouldPayId());
                fscOrderPayItem.setPayAmount(shouldPayPO.getToPayAmount());
                fscOrderPayItems.add(fscOrderPayItem);
            }
        }

        // The kept items are then summed and must equal actualAmount by compareTo, which ignores
        // scale (500.00 matches 500). Items 300 and 200 against an actual amount of 480 fail the
        // check below.
        if(CollectionUtils.isEmpty(fscOrderPayItems)){
            throw new FscBusinessException("192001","待付款金额大于0的应付记录不存在");
        }
        // 应付的待付款项累计
        BigDecimal reduce = fscOrderPayItems.stream().map(FscOrderPayItemBO::getPayAmount)
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        // 校验待付款累计与实际金额一致
        if(reduce.compareTo(fscOrderPo.getActualAmount()) != 0){
            log.error("应付待付款金额与实际金额不一致--应付总金额：{}--实际金额：{}",reduce,fscOrderPo.getActualAmount());
            throw new FscBusinessException("192001","应付待付款金额与实际金额不一致");
        }

        // 根据收款方查询商户
        FscMerchantPO queryPo = new FscMerchantPO();
        // The merchant is found by treating the order's payeeId as the org id, and it must also be
        // non-exception, not deleted and valid.
        queryPo.setOrgId(fscOrderPo.getPayeeId());
        queryPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        queryPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        queryPo.setStatus(FscConstants.MerchantStatus.VALID);
        FscMerchantPO merchantPo = fscMerchantMapper.getModelBy(queryPo);
        if(merchantPo ==null){
            throw new FscBusinessException("192001","根据收款方未查询到商户信息");
        }

        // 查询收款账户信息
        FscMerchantPayeePO qryPayeePo = new FscMerchantPayeePO();
        qryPayeePo.setMerchantId(merchantPo.getMerchantId());
        // The payee account is looked up by merchant id alone; a missing account throws with the
        // payee id in the message.
        FscMerchantPayeePO payeePo = fscMerchantPayeeMapper.getModelBy(qryPayeePo);
        if(payeePo == null){
            throw new FscBusinessException("192001","未查询到机构："+ fscOrderPo.getPayeeId()+"，的收款账户信息");
        }

        // 构建付款单生成和提交入参
        FscPayBillCreateAndPayBusiReqBO payBusiReqBo = JSON.parseObject(JSON.toJSONString(reqBo), FscPayBillCreateAndPayBusiReqBO.class);
        // 支付渠道
        payBusiReqBo.setPayChannel("3");
        // 支付方式
        payBusiReqBo.setPayMethod("30");
        // The pay request is a JSON copy of reqBo with fixed channel and method codes. Attachments
        // and ip are then set explicitly, because their field names differ from the target's or
        // must be carried over as is.
        payBusiReqBo.setFscAttachmentBOS(reqBo.getAttachmentBos());
        payBusiReqBo.setIp(reqBo.getIp());
        payBusiReqBo.setPayConfirmFlag(false);
        payBusiReqBo.setRedirectUrl("");
        payBusiReqBo.setDetailName("成交服务费付款申请");

        // 收款账户信息设置
        payBusiReqBo.setPayeeBankAccount(payeePo.getPayeeBankAccount());
        payBusiReqBo.setPayeeBankName(payeePo.getPayeeBankName());

        // Only the positive items collected above are paid, with their full to-pay amounts.
        payBusiReqBo.setFscOrderPayItemBOS(fscOrderPayItems);

        // 付款单生成和提交
        FscPayBillCreateAndPayBusiRspBO busiRspBO = fscPayBillCreateAndPayBusiService.dealPayBillCreateAndPay(payBusiReqBo);

        // A non-"0000" response does not throw here; it skips the order update and is returned to
        // the caller as converted below.
        if ("0000".equals(busiRspBO.getRespCode())) {
            FscOrderPO fscOrderUpdate = new FscOrderPO();
            // updateById writes only the fields set on this object. A null userId leaves payOperId
            // null instead of the text "null".
            fscOrderUpdate.setFscOrderId(fscOrderPo.getFscOrderId());
            // 付款时间
            fscOrderUpdate.setPayTime(new Date());
            // 付款操作人
            fscOrderUpdate.setPayOperId(Optional.ofNullable(reqBo.getUserId()).map(String::valueOf).orElse(null));
            // 付款类型
            fscOrderUpdate.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_OFFLINE);
            // 付款操作人名称
            fscOrderUpdate.setPayOperName(reqBo.getUserName());
            // Exactly one row must change; zero or several rows throw.
            int update = fscOrderMapper.updateById(fscOrderUpdate);
            if(update !=1){
                throw new FscBusinessException("192001","更新主单付款人信息异常");
            }
        }

        // WriteMapNullValue keeps null fields in the intermediate JSON, so the response has the
        // same fields as the delegate's response, nulls included.
        FscPayUploadVoucherBusiRspBO fscPayUploadVoucherBusiRspBO = JSON.parseObject(JSON.toJSONString(busiRspBO, SerializerFeature.WriteMapNullValue), FscPayUploadVoucherBusiRspBO.class);
        return fscPayUploadVoucherBusiRspBO;
    }
}
