/*
 * Creates or updates payable records in one batch. Each requested item is matched to a stored
 * payable by object id, payable type and object type. Matches are updated at once, while new items
 * are collected and inserted together at the end. Payable numbers for new items come from a
 * serial-number service, using the encoding rule tied to the first item's payable type. The
 * response holds one entry per input item, in input order.
 */
package com.zenronix.fsc.busibase.atom.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscShouldPayRspBO;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscShouldPayNoEnum;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscPayShouldPayCreateAtomServiceImpl implements FscPayShouldPayCreateAtomService {

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;
    /**
     * 应付创建修改，按对象ID、应付类型、对象类型查询已有应付，存在则修改，否则创建
     */
    @Override
    public FscPayShouldPayCreateAtomRspBO dealShouldPayCreate(FscPayShouldPayCreateAtomReqBO atomReqBO) {
        List<FscShouldPayRspBO> fscShouldPayRspBOs = new ArrayList<>();
        List<FscShouldPayPO> fscShouldPayPOInsert = new ArrayList<>();
        // The request BOs are turned into POs by a JSON round trip, which copies the fields whose
        // names match.
        List<FscShouldPayPO> fscShouldPayPOS = JSON.parseArray(JSON.toJSONString(atomReqBO.getFscShouldPayBOS()), FscShouldPayPO.class);
        List<String> serialNoList = null;
        // Only the first item's payable type is checked and used, so the whole batch is numbered
        // under that type's rule; the list must be non-empty.
        if(FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()) != null){
            // 获取应付单号
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            encodedSerialGetServiceReqBO.setEncodedRuleCode(FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()).getDescr());
            // One serial number is requested per item, so serialNoList.get(i) below lines up with
            // item i even though updated items leave theirs unused.
            encodedSerialGetServiceReqBO.setNum(fscShouldPayPOS.size());
            encodedSerialGetServiceReqBO.setOrgType("-1");
            encodedSerialGetServiceReqBO.setSysTenantId(atomReqBO.getSysTenantId());
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            serialNoList = encodedSerialGetServiceRspBO.getSerialNoList();
        }else {
            throw new FscBusinessException("194311","应付类型没定义枚举");
        }
        for(int i=0;i<fscShouldPayPOS.size();i++){
            FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
            fscShouldPayPo.setObjectId(fscShouldPayPOS.get(i).getObjectId());
            fscShouldPayPo.setShouldPayType(fscShouldPayPOS.get(i).getShouldPayType());
            fscShouldPayPo.setObjectType(fscShouldPayPOS.get(i).getObjectType());
            // The lookup key is the object id, payable type and object type triple; the same PO
            // later serves as the where-condition of updateBy.
            FscShouldPayPO fscShouldPayPO = fscShouldPayMapper.getModelBy(fscShouldPayPo);
            if(null != fscShouldPayPO){
                //修改
                fscShouldPayPO.setShouldPayAmount(fscShouldPayPOS.get(i).getShouldPayAmount());
                // On update, original amount is reset to the new payable amount and the amount
                // still to pay is the new amount less stored paid and paying amounts.
                BigDecimal newShouldPayAmount = fscShouldPayPOS.get(i).getShouldPayAmount();
                // Example: new amount 100 with a stored paid amount of 30 and a paying amount of
                // 20 gives a to-pay amount of 50; a null paid or paying amount counts as 0, and a
                // null new amount leaves to-pay null.
                fscShouldPayPO.setToPayAmount(null == newShouldPayAmount ? null : newShouldPayAmount
                        .subtract(ObjectUtil.defaultIfNull(fscShouldPayPO.getPaidAmount(), BigDecimal.ZERO))
                        .subtract(ObjectUtil.defaultIfNull(fscShouldPayPO.getPayingAmount(), BigDecimal.ZERO)));
                fscShouldPayPO.setOriginalAmount(fscShouldPayPOS.get(i).getShouldPayAmount());
                fscShouldPayMapper.updateBy(fscShouldPayPO,fscShouldPayPo);
            }else{
                // The converted request PO itself becomes the row to insert, so any fields the
                // caller set are kept.
                fscShouldPayPO = fscShouldPayPOS.get(i);
                Long shouldPayId = fscShouldPayPOS.get(i).getShouldPayId();
                if(null == shouldPayId){
                    // A caller-supplied payable id is kept; otherwise a new id is drawn from the
                    // sequence.
                    shouldPayId = Sequence.getInstance().nextId();
                }
                fscShouldPayPO.setShouldPayId(shouldPayId);
                //创建
                fscShouldPayPO.setCreateId(atomReqBO.getUserId());
                fscShouldPayPO.setCreateName(atomReqBO.getName());
                fscShouldPayPO.setCreateAccount(atomReqBO.getUserName());
                fscShouldPayPO.setCreateTime(new Date());
                fscShouldPayPO.setCreateCompanyId(atomReqBO.getCompanyId());
                fscShouldPayPO.setCreateCompanyName(atomReqBO.getCompanyName());
                fscShouldPayPO.setCreateOrgId(atomReqBO.getOrgId());
                fscShouldPayPO.setCreateOrgName(atomReqBO.getOrgName());
                // A new payable starts with nothing paid or in payment and no penalty, so its
                // to-pay and original amounts both equal the payable amount.
                fscShouldPayPO.setPayingAmount(new BigDecimal(0));
                fscShouldPayPO.setPaidAmount(new BigDecimal(0));
                fscShouldPayPO.setToPayAmount(fscShouldPayPO.getShouldPayAmount());
                fscShouldPayPO.setPenalty(new BigDecimal(0));
                fscShouldPayPO.setOriginalAmount(fscShouldPayPO.getShouldPayAmount());
                fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_PAY);
                // A payable number supplied by the caller is kept; otherwise the item takes the
                // serial number at its own index.
                if(StringUtils.isEmpty(fscShouldPayPO.getShouldPayNo())){
                    fscShouldPayPO.setShouldPayNo(serialNoList.get(i));
                }
                fscShouldPayPO.setSysTenantId(atomReqBO.getSysTenantId());
                fscShouldPayPO.setSysTenantName(atomReqBO.getSysTenantName());
                fscShouldPayPOInsert.add(fscShouldPayPO);
            }
            FscShouldPayRspBO bo = new FscShouldPayRspBO();
            // Built from the stored row for updates and from the new row for inserts, so every
            // input item gets an entry.
            bo.setShouldPayId(fscShouldPayPO.getShouldPayId());
            bo.setObjectId(fscShouldPayPO.getObjectId());
            bo.setOrderId(fscShouldPayPO.getOrderId());
            bo.setPayerId(fscShouldPayPO.getPayerId());
            bo.setPayeeId(fscShouldPayPO.getPayeeId());
            fscShouldPayRspBOs.add(bo);
        }
        if(ObjectUtil.isNotEmpty(fscShouldPayPOInsert) ){
            // Updates have already been applied row by row inside the loop; only new rows are
            // written here, in a single batch insert.
            fscShouldPayMapper.insertBatch(fscShouldPayPOInsert);
        }
        FscPayShouldPayCreateAtomRspBO atomRspBO = new FscPayShouldPayCreateAtomRspBO();
        atomRspBO.setRespCode("0000");
        atomRspBO.setRespDesc("成功");
        atomRspBO.setFscShouldPayRspBOs(fscShouldPayRspBOs);
        return atomRspBO;
    }
}
