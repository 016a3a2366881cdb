/*
 * Creates one receivable record for an order payment line. createReceivable first rejects the
 * request if a live record with the same order-should-pay id, sale order id and pay-order type
 * already exists, then draws one number from the serial service, then looks up the purchaser's
 * organisation. It inserts last, combining request, serial and organisation data. The order
 * matters: the duplicate check runs before a serial number is consumed, and insertInfo reads
 * results that the two lookups have already validated. Each failure throws FscBusinessException,
 * so an earlier failure means no row is inserted.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.umc.service.enterprise.UmcQryOrgBaseInfoDetailService;
import com.zenronix.dyc.umc.service.enterprise.bo.UmcQryOrgBaseInfoDetailReqBo;
import com.zenronix.dyc.umc.service.enterprise.bo.UmcQryOrgBaseInfoDetailRspBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongCreateReceivableBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongCreateReceivableBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongCreateReceivableBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscReceivableInfoMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscReceivableInfoPO;
import com.zenronix.plugin.encoded.service.CfcRedisSerialService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscLianDongCreateReceivableBusiServiceImpl implements FscLianDongCreateReceivableBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscLianDongCreateReceivableBusiServiceImpl.class);

    @Autowired
    private FscReceivableInfoMapper fscReceivableInfoMapper;

    /**
     * Supplies the receivable number through getSerial.
     */
    @Autowired
    private CfcRedisSerialService encodedSerialGetService;

    /**
     * Supplies the purchaser's enterprise type, owner id and organisation class.
     */
    @Autowired
    private UmcQryOrgBaseInfoDetailService umcQryOrgBaseInfoDetailService;


    @Override
    public FscLianDongCreateReceivableBusiRspBo createReceivable(FscLianDongCreateReceivableBusiReqBo busiReqBo) {
        log.debug("创建应收API实现类入参{}", busiReqBo);
        // 校验该订单是否已经生成了对应的应收单
        check(busiReqBo);

        // 获取应收申请单编号
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServicePayRspBo = getCfcEncodedSerialGetServiceRspBo(busiReqBo);

        // 采购单位机构信息查询
        UmcQryOrgBaseInfoDetailRspBo umcQryEnterpriseInfoDetailRspBo = getUmcQryEnterpriseInfoDetailRspBo(busiReqBo);
        insertInfo(busiReqBo, encodedSerialGetServicePayRspBo, umcQryEnterpriseInfoDetailRspBo);

        FscLianDongCreateReceivableBusiRspBo fscLianDongCreateReceivableBusiRspBo = new FscLianDongCreateReceivableBusiRspBo();
        fscLianDongCreateReceivableBusiRspBo.setRespCode("0000");
        fscLianDongCreateReceivableBusiRspBo.setRespDesc("成功");
        return fscLianDongCreateReceivableBusiRspBo;
    }

    private void insertInfo(FscLianDongCreateReceivableBusiReqBo busiReqBo, CfcEncodedSerialGetServiceRspBO encodedSerialGetServicePayRspBo, UmcQryOrgBaseInfoDetailRspBo umcQryEnterpriseInfoDetailRspBo) {
        FscReceivableInfoPO fscReceivableInfoPoInsert = new FscReceivableInfoPO();
        // The primary key comes from the Sequence generator. The number is element 0 of the serial
        // list, which getCfcEncodedSerialGetServiceRspBo has already checked is not empty.
        fscReceivableInfoPoInsert.setFscReceivableId(Sequence.getInstance().nextId());
        fscReceivableInfoPoInsert.setFscReceivableNo(encodedSerialGetServicePayRspBo.getSerialNoList().get(0));
        fscReceivableInfoPoInsert.setParentSaleOrderId(busiReqBo.getSaleOrderId());
        fscReceivableInfoPoInsert.setParentSaleOrderNo(busiReqBo.getSaleOrderNo());
        fscReceivableInfoPoInsert.setOrderId(busiReqBo.getOrderId());
        fscReceivableInfoPoInsert.setOrderCreateTime(busiReqBo.getOrderCreateTime());
        fscReceivableInfoPoInsert.setParentSaleOrderState(busiReqBo.getSaleOrderState());
        // A new receivable has no inspection time and no receiving user yet.
        fscReceivableInfoPoInsert.setInspTime(null);
        fscReceivableInfoPoInsert.setOrderMoney(busiReqBo.getOrderMoney());
        fscReceivableInfoPoInsert.setReceivableMoney(busiReqBo.getReceivableMoney());
        fscReceivableInfoPoInsert.setPurchaserId(busiReqBo.getPurchaserId());
        fscReceivableInfoPoInsert.setPurchaserName(busiReqBo.getPurchaserName());
        // The enterprise type is checked only for being non-empty, so a value such as "2" becomes
        // 2 but non-numeric text throws NumberFormatException here.
        fscReceivableInfoPoInsert.setPurchaserUserType(Integer.valueOf(umcQryEnterpriseInfoDetailRspBo.getEnterpriseType()));
        fscReceivableInfoPoInsert.setPayType(busiReqBo.getPayType());
        // The row starts unpaid: for a receivable of 1000, payedMoney is 0 and waitPayMoney is
        // 1000.
        fscReceivableInfoPoInsert.setPayState(FscConstants.ReceivablePayState.WAIT_PAY);
        fscReceivableInfoPoInsert.setReceivableUserId(null);
        fscReceivableInfoPoInsert.setReceivableUserName("");
        fscReceivableInfoPoInsert.setPayedMoney(BigDecimal.ZERO);
        fscReceivableInfoPoInsert.setWaitPayMoney(busiReqBo.getReceivableMoney());
        fscReceivableInfoPoInsert.setReceivableType(busiReqBo.getReceivableType());
        // Starts as not pushed.
        fscReceivableInfoPoInsert.setReceivablePushState(FscConstants.ReceivablePushState.NOT_PUSH);
        fscReceivableInfoPoInsert.setRemark(busiReqBo.getRemark());
        fscReceivableInfoPoInsert.setExtends9(busiReqBo.getBuyName());
        fscReceivableInfoPoInsert.setExtends10(umcQryEnterpriseInfoDetailRspBo.getOrgClass());
        fscReceivableInfoPoInsert.setCreateTime(new Date());
        fscReceivableInfoPoInsert.setPayOrderType(busiReqBo.getPayOrderType());
        fscReceivableInfoPoInsert.setCreateOperId(busiReqBo.getUserId());
        fscReceivableInfoPoInsert.setExtends6(umcQryEnterpriseInfoDetailRspBo.getOwnerId());
        // Stores the order-should-pay id as text in extends1, which check uses as its duplicate
        // key.
        fscReceivableInfoPoInsert.setExtends1(busiReqBo.getOrderShouldPayId().toString());
        // A present receivable time is stored as text in yyyy-MM-dd HH:mm:ss using the JVM default
        // time zone. A null is stored as an empty string rather than null.
        if (busiReqBo.getReceivableTime() != null) {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String date = dateFormat.format(busiReqBo.getReceivableTime());
            fscReceivableInfoPoInsert.setExtends2(date);
        } else {
            fscReceivableInfoPoInsert.setExtends2("");
        }
        if (busiReqBo.getReceivableDate() != null) {
            // The date is stored as its toString text, and a null becomes an empty string.
            fscReceivableInfoPoInsert.setExtends3(busiReqBo.getReceivableDate().toString());
        } else {
            fscReceivableInfoPoInsert.setExtends3("");
        }

        // 有效标记，与重复校验的查询条件一致
        fscReceivableInfoPoInsert.setExtends4("1");
        // An affected count below 1 is reported as failure code 190000.
        int insert = fscReceivableInfoMapper.insert(fscReceivableInfoPoInsert);
        if (insert < 1) {
            throw new FscBusinessException("190000", "生成应收记录失败");
        }
    }

    /**
     * Queries the organisation by purchaser id. It accepts the result only when the code is 0000
     * and enterprise type, owner id and organisation class are all non-empty, because insertInfo
     * reads all three. On rejection it throws with the lookup's own response code, so the caller
     * sees the upstream code rather than 190000.
     */
    private UmcQryOrgBaseInfoDetailRspBo getUmcQryEnterpriseInfoDetailRspBo(FscLianDongCreateReceivableBusiReqBo busiReqBo) {
        //采购单位机构信息查询
        UmcQryOrgBaseInfoDetailReqBo umcQryEnterpriseInfoDetailReqBo = new UmcQryOrgBaseInfoDetailReqBo();
        umcQryEnterpriseInfoDetailReqBo.setOrgIdWeb(busiReqBo.getPurchaserId());
        log.debug("查询会员用户类型入参{}", umcQryEnterpriseInfoDetailReqBo);
        UmcQryOrgBaseInfoDetailRspBo umcQryEnterpriseInfoDetailRspBo = umcQryOrgBaseInfoDetailService.qryOrgBaseInfoDetail(umcQryEnterpriseInfoDetailReqBo);
        log.debug("查询会员用户类型出参{}", umcQryEnterpriseInfoDetailRspBo);
        if (!("0000".equals(umcQryEnterpriseInfoDetailRspBo.getRespCode())
                && !StringUtils.isEmpty(umcQryEnterpriseInfoDetailRspBo.getEnterpriseType())
                && !StringUtils.isEmpty(umcQryEnterpriseInfoDetailRspBo.getOwnerId())
                && !StringUtils.isEmpty(umcQryEnterpriseInfoDetailRspBo.getOrgClass()))) {
            throw new FscBusinessException(umcQryEnterpriseInfoDetailRspBo.getRespCode(), "查询会员机构信息失败或数据为空");
        }
        return umcQryEnterpriseInfoDetailRspBo;
    }

    /**
     * Matches on extends1 (order-should-pay id), sale order id, pay-order type and the extends4
     * value "1" that insertInfo writes. A hit throws 190000 carrying the existing record's id. A
     * null order-should-pay id throws NullPointerException from toString before any query runs.
     */
    private void check(FscLianDongCreateReceivableBusiReqBo busiReqBo) {
        FscReceivableInfoPO fscReceivableInfoPo = new FscReceivableInfoPO();
        fscReceivableInfoPo.setExtends1(busiReqBo.getOrderShouldPayId().toString());
        fscReceivableInfoPo.setParentSaleOrderId(busiReqBo.getSaleOrderId());
        fscReceivableInfoPo.setPayOrderType(busiReqBo.getPayOrderType());
        fscReceivableInfoPo.setExtends4("1");
        FscReceivableInfoPO modelBy = fscReceivableInfoMapper.getModelBy(fscReceivableInfoPo);
        if (modelBy != null) {
            throw new FscBusinessException("190000", "该订单已经生成了对应应付单，应付单ID为：" + modelBy.getFscReceivableId());
        }
    }

    /**
     * Asks for exactly one number under center FSC, org type -1 and rule RECEIVABLE_PAY_NO. An
     * empty or null serial list is rejected here so insertInfo can read element 0 safely.
     */
    private CfcEncodedSerialGetServiceRspBO getCfcEncodedSerialGetServiceRspBo(FscLianDongCreateReceivableBusiReqBo busiReqBo) {
        log.debug("开始生成应收申请单编号{}", busiReqBo);
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setEncodedRuleCode("RECEIVABLE_PAY_NO");
        log.debug("查询应收申请单编号入参{}", encodedSerialGetServiceReqBO);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServicePayRspBO = encodedSerialGetService.getSerial(encodedSerialGetServiceReqBO);
        log.debug("查询应收申请单编号出参{}", encodedSerialGetServicePayRspBO);
        if (CollectionUtils.isEmpty(encodedSerialGetServicePayRspBO.getSerialNoList())) {
            log.debug("查询应收申请单编号失败");
            throw new FscBusinessException("190000", "应收申请单编号生成失败");
        }
        return encodedSerialGetServicePayRspBO;
    }

}
