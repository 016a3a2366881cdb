/*
 * Creates a monthly service fee order. dealPayServiceOrdCreate draws one id and uses it for the
 * order row, its invoice row and its relation rows, which are written in that order. It then
 * starts the MONTH_SERVICE_FEE state machine with processFlag UNDO. Each failed insert or a
 * non-"0000" start response throws FscBusinessException with code 188682, and the steps after it
 * do not run. The new id is returned to the caller.
 */
package com.zenronix.fsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayServiceBillCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillCreateBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscPayServiceBillCreateBusiServiceImpl implements FscPayServiceBillCreateBusiService {
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    /**
     * Passed as busiName when the state machine is started.
     */
    private static final String BUSI_NAME = "服务费主单创建";
    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;

    @Override
    public FscPayServiceBillCreateBusiRspBO dealPayServiceOrdCreate(FscPayServiceBillCreateBusiReqBO reqBO) {
        // This single id becomes the order's primary key and the foreign key on the invoice and
        // relation rows, and it is the order id given to the state machine.
        Long fscOrderId = Sequence.getInstance().nextId();
        insertOrder(reqBO, fscOrderId);
        insertOrderInvoice(reqBO, fscOrderId);
        insertOrderRelation(reqBO, fscOrderId);

        // 调用状态机启动服务
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = new FscOrderStatusStartAtomReqBO();
        fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
        fscOrderStatusStartAtomReqBO.setOrderFlow(FscConstants.OrderFlow.MONTH_SERVICE_FEE);
        fscOrderStatusStartAtomReqBO.setBusiName(BUSI_NAME);
        // Sized for a small map, and only processFlag is put in it.
        Map<String, Object> paramMap = new HashMap<>(4);
        // 待处理
        paramMap.put("processFlag", FscConstants.ServiceFeeProcessFlag.UNDO);
        fscOrderStatusStartAtomReqBO.setOperId(reqBO.getUserId().toString());
        fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
        // On failure the code is always 188682, and only the description comes from the state
        // machine response.
        if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
            throw new FscBusinessException("188682", fscOrderStatusStartAtomRspBO.getRespDesc());
        }

        FscPayServiceBillCreateBusiRspBO fscPayServiceBillCreateBusiRspBO = new FscPayServiceBillCreateBusiRspBO();
        fscPayServiceBillCreateBusiRspBO.setFscOrderId(fscOrderId);
        return fscPayServiceBillCreateBusiRspBO;
    }

    /**
     * 服务费主单创建
     *
     * @param busiReqBO
     */
    private void insertOrder(FscPayServiceBillCreateBusiReqBO busiReqBO, Long fscOrderId) {
        // Same-named request fields are copied by a JSON round trip. The explicit setters below
        // then set or override them, with the supplier as payer and proOrgId as payee.
        FscOrderPO fscOrderPO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderPO.class);
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.MONTH_SERVICE_FEE);
        fscOrderPO.setPayerId(busiReqBO.getSupplierId());
        fscOrderPO.setPayeeId(busiReqBO.getProOrgId());
        fscOrderPO.setPayeeBankAccount(busiReqBO.getAccount());
        fscOrderPO.setShouldPayType(FscConstants.ShouldPayType.DEAL_PAY);
        fscOrderPO.setCreateOperId(busiReqBO.getUserId());
        fscOrderPO.setCreateOperName(busiReqBO.getName());
        fscOrderPO.setCreateTime(new Date());
        fscOrderPO.setCreateCompanyId(busiReqBO.getCompanyId());
        fscOrderPO.setCreateCompanyName(busiReqBO.getCompanyName());
        fscOrderPO.setCreateOrgId(busiReqBO.getOrgId());
        fscOrderPO.setCreateOrgName(busiReqBO.getOrgName());
        fscOrderPO.setTotalCharge(busiReqBO.getTotalCharge());
        int insert = fscOrderMapper.insert(fscOrderPO);
        // Any insert count other than one is treated as failure, and no invoice or relation rows
        // are written.
        if (insert != 1) {
            throw new FscBusinessException("188682", "服务费主单创建----生成付款主单失败");
        }
    }

    /**
     * 服务费主单创建-发票表
     *
     * @param busiReqBO
     */
    private void insertOrderInvoice(FscPayServiceBillCreateBusiReqBO busiReqBO, Long fscOrderId) {
        // Copied from the same request by JSON round trip. The bill operator id is the numeric
        // user id as a string, while the name is taken from userName.
        FscOrderInvoicePO fscOrderInvoicePO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderInvoicePO.class);
        fscOrderInvoicePO.setFscOrderId(fscOrderId);
        fscOrderInvoicePO.setBillOperId(busiReqBO.getUserId().toString());
        fscOrderInvoicePO.setBillOperName(busiReqBO.getUserName());
        fscOrderInvoicePO.setBillTime(new Date());
        int insert = fscOrderInvoiceMapper.insert(fscOrderInvoicePO);
        if (insert != 1) {
            throw new FscBusinessException("188682", "服务费主单创建----生成发票信息失败");
        }
    }

    /**
     * 服务费主单创建-关系信息表
     *
     * @param busiReqBO
     * @param fscOrderId
     */
    private void insertOrderRelation(FscPayServiceBillCreateBusiReqBO busiReqBO, Long fscOrderId) {
        // The relation BOs are converted to relation POs by serialising the list and parsing it
        // back as FscOrderRelationPO.
        List<FscOrderRelationPO> fscOrderRelationPOS = JSON.parseArray(JSON.toJSONString(busiReqBO.getRelOrderBOList()), FscOrderRelationPO.class);

        for (FscOrderRelationPO fscOrderRelationPO : fscOrderRelationPOS) {
            // Each relation row gets its own id. All rows share the new order id and the request's
            // orderNo.
            Long id = Sequence.getInstance().nextId();
            fscOrderRelationPO.setId(id);
            fscOrderRelationPO.setFscOrderId(fscOrderId);
            fscOrderRelationPO.setOrderNo(busiReqBO.getOrderNo());
        }
        // The batch insert is skipped for an empty list, so an order can be created with no
        // relation rows.
        if (!CollectionUtils.isEmpty(fscOrderRelationPOS)) {

            fscOrderRelationMapper.insertBatch(fscOrderRelationPOS);
        }
    }
}
