/*
 * Loads bank check files for withdrawals and their detail lines inside one transaction, with the
 * branch chosen by operType. INSERT_FILE keeps each file whose name is new for the tenant, stamps
 * it and batch-inserts the kept files. INSERT_FILE_ITEM batch-inserts the detail lines as
 * unchecked, then updates the file header that matches the request's file name and tenant. Any
 * other operType writes nothing. Every path answers "0000". getConfiguration derives a date from
 * the tenant's cash_withdrawal configuration.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.zenronix.cfc.ability.api.CrcQryPaymentBehalfReverseAbilityService;
import com.zenronix.fsc.bill.busi.api.FscPayBillWithdrawalBankCheckFileBusiService;
import com.zenronix.fsc.bill.busi.bo.FscPayBillBankCheckFileBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscPayBillWithdrawalBankCheckFileBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscWithdrawalBankCheckFileItemBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderStatusFlowBusiService;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscBalanceMapper;
import com.zenronix.fsc.dao.FscBankCheckItemScheduleMapper;
import com.zenronix.fsc.dao.FscLegalCompanyMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscWithdrawalBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscWithdrawalBankCheckFileMapper;
import com.zenronix.fsc.dao.FscWriteOffItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscWithdrawalBankCheckFileItemPO;
import com.zenronix.fsc.po.FscWithdrawalBankCheckFilePO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscPayBillWithdrawalBankCheckFileBusiServiceImpl implements FscPayBillWithdrawalBankCheckFileBusiService
{
    private static final Logger log = LoggerFactory.getLogger(FscPayBillWithdrawalBankCheckFileBusiServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;


    @Autowired
    private FscWithdrawalBankCheckFileItemMapper fscWithdrawalBankCheckFileItemMapper;


    @Autowired
    private FscWithdrawalBankCheckFileMapper fscWithdrawalBankCheckFileMapper;


    @Autowired
    private FscWriteOffItemMapper fscWriteoffitemMapper;


    @Autowired
    private FscBalanceMapper fscBalanceMapper;


    @Autowired
    private FscAccountMapper fscAccountMapper;


    @Autowired
    private FscLegalCompanyMapper fscLegalCompanyMapper;


    @Autowired
    private FscOrderStatusFlowBusiService fscOrderStatusFlowBusiService;

    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    @Autowired
    private CrcQryPaymentBehalfReverseAbilityService crcQryPaymentBehalfReverseAbilityService;

    @Autowired
    private FscBankCheckItemScheduleMapper fscBankCheckItemScheduleMapper;


    /**
     * rollbackFor Exception rolls back on checked exceptions too, so in the item branch the detail
     * insert and the header update commit or fail together.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscPayBillBankCheckFileBusiRspBO bankCheckFile(FscPayBillWithdrawalBankCheckFileBusiReqBO busiReqBO) {
        FscPayBillBankCheckFileBusiRspBO busiRspBO=new FscPayBillBankCheckFileBusiRspBO();
        //1.新增文件信息
        if(FscConstants.BANK_CHECK_OPER_TYPE.INSERT_FILE.equals(busiReqBO.getOperType())){
            // Collects only the files that pass the duplicate check, so a single batch insert
            // follows the loop.
            List<FscWithdrawalBankCheckFilePO> fscBankCheckFilePOList=new ArrayList<>();
             if(!CollectionUtils.isEmpty(busiReqBO.getFscBankCheckFileBOs())){
                 busiReqBO.getFscBankCheckFileBOs().forEach(row->{
                     //已经存在的过滤
                     FscWithdrawalBankCheckFilePO fscBankCheckFilePo=new FscWithdrawalBankCheckFilePO();
                     fscBankCheckFilePo.setFileName(row.getFileName());
                     fscBankCheckFilePo.setSysTenantId(busiReqBO.getSysTenantId());
                     // The check only counts rows already stored. If one request holds two files
                     // with the same name, both are kept and inserted.
                     if (fscWithdrawalBankCheckFileMapper.getCheckBy(fscBankCheckFilePo)>0){
                         // Inside the forEach lambda, return skips to the next file rather than
                         // leaving bankCheckFile.
                         return;
                     }

                    // Property copying may overwrite fileName and tenant set above. The tenant is
                    // therefore set again at the next steps, so the request-level tenant wins.
                    BeanUtils.copyProperties(row,fscBankCheckFilePo);

                     //设置创建时间
                     SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                     // Formatting and re-parsing drops the milliseconds. For example, 10:15:30.789
                     // is stored as 10:15:30.000.
                     String dataStr = sdf.format(new Date());

                     Date date = null;

                     try {
                         date = sdf.parse(dataStr);

                         fscBankCheckFilePo.setCreateTime(date);
                     } catch (ParseException e) {
                         // If parsing fails, createTime stays unset and the file is still added to
                         // the batch.
                         e.printStackTrace();
                     }

                     // A null or empty status from the caller defaults to NO.
                     fscBankCheckFilePo.setStatus(ObjectUtil.isEmpty(row.getStatus())? FscConstants.BANK_CHECK_STATUS.NO:row.getStatus());
                     fscBankCheckFilePo.setSysTenantId(busiReqBO.getSysTenantId());
                     fscBankCheckFilePo.setSysTenantName(busiReqBO.getSysTenantName());

                     fscBankCheckFilePOList.add(fscBankCheckFilePo);
                 });


             }
            //批量插入
            if (!CollectionUtils.isEmpty(fscBankCheckFilePOList))
            fscWithdrawalBankCheckFileMapper.insertBatch(fscBankCheckFilePOList);


        //2.新增文件明细
        }else if (FscConstants.BANK_CHECK_OPER_TYPE.INSERT_FILE_ITEM.equals(busiReqBO.getOperType())){
            List<FscWithdrawalBankCheckFileItemPO> fscBankCheckFileItemPOList=new ArrayList<>();

            // With no items, neither the item insert nor the header update happens.
            if(!CollectionUtils.isEmpty(busiReqBO.getFscBankCheckFileItemBOs())){
                for(FscWithdrawalBankCheckFileItemBO row:busiReqBO.getFscBankCheckFileItemBOs()){
                    FscWithdrawalBankCheckFileItemPO fscBankCheckFileItemPO=new FscWithdrawalBankCheckFileItemPO();
                    BeanUtils.copyProperties(row,fscBankCheckFileItemPO);

                    //设置创建时间
                    fscBankCheckFileItemPO.setCreateTime(new Date());

                    // Every item starts as NO_CHECK, overriding any status copied from the
                    // caller's item.
                    fscBankCheckFileItemPO.setStatus(FscConstants.BANK_CHECK_ITEM_STATUS.NO_CHECK);
                    fscBankCheckFileItemPO.setSysTenantId(busiReqBO.getSysTenantId());
                    fscBankCheckFileItemPO.setSysTenantName(busiReqBO.getSysTenantName());;
                    fscBankCheckFileItemPOList.add(fscBankCheckFileItemPO);
                }

                //插入
                fscWithdrawalBankCheckFileItemMapper.insertBatch(fscBankCheckFileItemPOList);

                //更新总表
                FscWithdrawalBankCheckFilePO fscBankCheckFilePO=new FscWithdrawalBankCheckFilePO();
                fscBankCheckFilePO.setFileName(busiReqBO.getFileName());
                fscBankCheckFilePO.setAttachmentName(busiReqBO.getAttachmentName());
                fscBankCheckFilePO.setAttachmentUrl(busiReqBO.getAttachmentUrl());
                fscBankCheckFilePO.setStatus(busiReqBO.getStatus());
                fscBankCheckFilePO.setSysTenantId(busiReqBO.getSysTenantId());
                // The header update takes its values from the request level, not from the items,
                // and is keyed on the request's file name and tenant.
                FscWithdrawalBankCheckFilePO whereBankCheckFilePO=new FscWithdrawalBankCheckFilePO();
                whereBankCheckFilePO.setFileName(busiReqBO.getFileName());
                whereBankCheckFilePO.setSysTenantId(busiReqBO.getSysTenantId());
                fscWithdrawalBankCheckFileMapper.updateBy(fscBankCheckFilePO,whereBankCheckFilePO);

            }


        }


        // The same success code and text are returned whichever branch ran, including when nothing
        // was written.
        busiRspBO.setRespCode("0000");

        busiRspBO.setRespDesc("修改成功");
        return busiRspBO;

    }


    /**
     *
     * @param relId 传入的配置项的id
     */
    private Date getConfiguration(String relId,Long sysTenantId){

        // The start date is now, including the current time of day, which the returned Date keeps.
        Calendar curDate = Calendar.getInstance();
        //当前日期
        curDate.setTime(new Date());


        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO=
                new FscCfcUniteParamQryListDetailExternalReqBO();
        // Reads the cash_withdrawal parameter set for the given relId within the tenant.
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("cash_withdrawal");
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(relId);
        fscCfcUniteParamQryListDetailExternalReqBO.setSysTenantId(sysTenantId);

        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO=fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        // A failed lookup aborts with error 191014 and the remote description. If bankCheckFile
        // calls this, that error rolls back its transaction.
        if(!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())){
            throw new FscBusinessException("191014",fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }

        // Each day count defaults to 0 when its configured text is blank. Non-numeric text makes
        // Integer.parseInt throw NumberFormatException.
        Integer advanceUnfreezeDays =0;
        Integer paymentDays=0;//结算日
        Integer advanceWarningDays=0;


        if(!StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceUnfreezeDays())){
            advanceUnfreezeDays=Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceUnfreezeDays());
        }

        if(!StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getPaymentDays())){
            paymentDays=Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getPaymentDays());

        }

       if(!StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceWarningDays())){
           advanceWarningDays=Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceWarningDays());
       }

        // The result is today plus paymentDays minus advanceUnfreezeDays. For example, 10 and 3
        // give today plus 7 days, and Calendar carries the date into the next month when needed. A
        // negative difference moves the date back.
        curDate.add(Calendar.DAY_OF_MONTH, paymentDays-advanceUnfreezeDays);



    return curDate.getTime();

    }




}
