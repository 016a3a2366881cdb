/*
 * Opens the receive-payment function for one account in three stages that must succeed in order.
 * Each uploaded attachment is saved as a member attachment row, inserted or updated depending on
 * whether a row is already found, and its file is copied from file storage onto local disk. The
 * bank checkout service is then called through binkRelated with the image-material flag set.
 * Finally the account row is moved to the OPENING B2B status. Any failed step throws
 * FscBusinessException. Only an empty attachment list returns early, before the database or the
 * bank is touched.
 */
package com.zenronix.fsc.common.ability.impl;

import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankCheckoutFuncService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBindBankAccountRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankCheckoutFuncReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountAttachmentBO;
import com.zenronix.fsc.common.busi.api.FscOpenMerchantPayeeBusiService;
import com.zenronix.fsc.common.busi.api.FscQueryAccountFuncDetailBusiService;
import com.zenronix.fsc.common.busi.bo.FscOpenMerchantPayeeBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscOpenMerchantPayeeBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscQueryAccountFuncDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQueryAccountFuncDetailBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscMemberAttachmentMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscMemberAttachmentPO;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class FscOpenMerchantPayeeBusiServiceImpl implements FscOpenMerchantPayeeBusiService {

    /**
     * Base directory for copied attachments, defaulting to /bankUploadFile/. downLoadFile appends
     * "/" + orgId + "/" + name, so org 42 with type 1 gives /bankUploadFile//42/001_B_yyzz.jpg.
     */
    @Value("${PING_AN_BANK_UPLOAD_FILE_PATH:/bankUploadFile/}")
    private String PING_AN_BANK_UPLOAD_FILE_PATH;
    @Autowired
    private FscMemberAttachmentMapper fscMemberAttachmentMapper;
    @Autowired
    private FscBToBPingAnBankCheckoutFuncService fscBToBPingAnBankCheckoutFuncService;
    @Autowired
    private FscQueryAccountFuncDetailBusiService fscQueryAccountFuncDetailBusiService;
    @Autowired
    private FscAccountMapper fscAccountMapper;
    /**
     * Source of the stored attachment files that downLoadFile streams onto local disk.
     */
    @Autowired
    private FileClient fileClient;

    @Override
    public FscOpenMerchantPayeeBusiRspBO openMerchantPayee(FscOpenMerchantPayeeBusiReqBO reqBO) {
        FscOpenMerchantPayeeBusiRspBO rspBO = new FscOpenMerchantPayeeBusiRspBO();
        // The request id is used twice: as the account id on every attachment row, and as the id
        // of the FscAccount row updated at the end.
        Long accountId = reqBO.getId();
        List<FscAccountAttachmentBO> attachmentList = reqBO.getAttachmentList();
        // An empty list still answers with code 0000, but the description reports that no
        // attachment was passed. Nothing is stored, downloaded or sent to the bank.
        if(attachmentList.isEmpty()){
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("未传入附件信息!");
            log.warn("开通收款功能未传入附件信息!");
            return rspBO;
        }
        for(FscAccountAttachmentBO fscAccountAttachmentBO : attachmentList){
            FscMemberAttachmentPO fscMemberAttachmentPO = new FscMemberAttachmentPO();
            fscMemberAttachmentPO.setAccountId(accountId);
            // A new sequence id is generated for every attachment, including those that later go
            // down the update branch.
            fscMemberAttachmentPO.setAttachmentId(Sequence.getInstance().nextId());
            //文件名称
            fscMemberAttachmentPO.setAttachmentName(fscAccountAttachmentBO.getAttachmentName());
            //1 营业证照 2 身份证正面 3身份证反面 4居民户口簿首页 5居民户口簿本人页
            Integer attachmentType = fscAccountAttachmentBO.getAttachmentType();
            fscMemberAttachmentPO.setAttachmentType(attachmentType);
            String attachmentUrl = fscAccountAttachmentBO.getAttachmentUrl();
            //附件地址
            fscMemberAttachmentPO.setAttachmentUrl(attachmentUrl);
            //查询已传入的附件是否为新增申请
            FscMemberAttachmentPO details = fscMemberAttachmentMapper.getDetailsByIdAndType(fscMemberAttachmentPO);
            //根据不同文件种类下载对应的文件
            if(attachmentType == 1){
                // Each type 1 to 5 maps to a fixed file name inside the org's folder. A second
                // attachment of the same type overwrites the earlier file. A type outside 1 to 5
                // is still stored in the table, but no file is downloaded.
                downLoadFile(attachmentUrl,"001_B_yyzz.jpg",reqBO.getOrgId());
            }
            if(attachmentType == 2){
                downLoadFile(attachmentUrl,"002_F_sfz.jpg",reqBO.getOrgId());
            }
            if(attachmentType == 3){
                downLoadFile(attachmentUrl,"003_F_sfz.jpg",reqBO.getOrgId());
            }
            if(attachmentType == 4){
                downLoadFile(attachmentUrl,"004_J_sfz.jpg",reqBO.getOrgId());
            }
            if(attachmentType == 5){
                downLoadFile(attachmentUrl,"005_J_sfz.jpg",reqBO.getOrgId());
            }
            //存入表中,
            int row;
            //通过历史信息查询是否新增附件信息为添加还是修改.
            if(null == details){
                // Insert only when the lookup by account and type returned nothing; otherwise the
                // existing row is updated.
                row = fscMemberAttachmentMapper.insert(fscMemberAttachmentPO);
            } else {
                row = fscMemberAttachmentMapper.update(fscMemberAttachmentPO);
            }
            //如果插入或修改失败抛出异常给前端,反之继续
            if (row < 1) {
                // One attachment that fails to save aborts the loop, so the bank call and the
                // status change never run.
                throw new FscBusinessException("失败", "系统异常!");
            }
        }

        //绑定银行账号
        FscBToBPingAnBankBindBankAccountRspBO fscBToBPingAnBankBindBankAccountRspBO = binkRelated(reqBO);
        //银行接口返回报错信息,需要抛出异常
        if(!"0000".equals(fscBToBPingAnBankBindBankAccountRspBO.getRespCode())){
            // binkRelated already throws on a non-0000 code, so this is a second check on the same
            // response.
            throw new FscBusinessException("193209",fscBToBPingAnBankBindBankAccountRspBO.getRespDesc());
        }

        //修改表fscAccount中的状态
        FscAccountPO fscAccountPO = new FscAccountPO();
        fscAccountPO.setId(reqBO.getId());
        // The account is set to OPENING rather than to a finished state. The bank's front sequence
        // number is stored in the same update so the request can be related back to this bank
        // response.
        fscAccountPO.setB2bStatus(FscConstants.AccountBtoBStatus.OPENING);
        fscAccountPO.setFrontSeqNo(fscBToBPingAnBankBindBankAccountRspBO.getFrontSeqNo());
        int updateCount = fscAccountMapper.updateById(fscAccountPO);
        // Zero updated rows means no account matched the request id. This case is logged and
        // thrown instead of being reported as success.
        if (updateCount < 1)
        {
            log.error("修改账户收款开通功能状态失败");
            throw new FscBusinessException("失败","系统异常!插入或更新文件返回值小于1");
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("收款功能开通成功!");
        return rspBO;
    }

    //调用银行的绑定接口
    public FscBToBPingAnBankBindBankAccountRspBO binkRelated(FscOpenMerchantPayeeBusiReqBO reqBO) {
        // Builds the checkout request from the account's function detail. The sub-account number
        // becomes the member sub-account, the legal org id becomes the member code, and the
        // image-material flag is Y, which matches the files written earlier by downLoadFile.
        FscQueryAccountFuncDetailBusiReqBO bo = new FscQueryAccountFuncDetailBusiReqBO();
        //传入id
        bo.setId(reqBO.getId());
        //查询账户收款预入账功能明细
        FscQueryAccountFuncDetailBusiRspBO fscQueryAccountFuncDetailBusiRspBO = fscQueryAccountFuncDetailBusiService.queryAccountFuncDetail(bo);
        FscBToBPingAnBankCheckoutFuncReqBO fscBToBPingAnBankCheckoutFuncReqBO = new FscBToBPingAnBankCheckoutFuncReqBO();
        //设置入参:
        fscBToBPingAnBankCheckoutFuncReqBO.setMemberSubAcctNo(fscQueryAccountFuncDetailBusiRspBO.getSubAccountNo());
        //租户
        fscBToBPingAnBankCheckoutFuncReqBO.setTranNetMemberCode(fscQueryAccountFuncDetailBusiRspBO.getLegalOrgId());
        //签约影像材料
        fscBToBPingAnBankCheckoutFuncReqBO.setImageMaterialFlag("Y");
        fscBToBPingAnBankCheckoutFuncReqBO.setOrgId(reqBO.getOrgId());
        FscBToBPingAnBankBindBankAccountRspBO fscBToBPingAnBankBindBankAccountRspBO = fscBToBPingAnBankCheckoutFuncService.checkoutFunc(fscBToBPingAnBankCheckoutFuncReqBO);
        // Any code other than 0000 from the bank is raised as 193209 with the bank's own
        // description.
        if (!"0000".equals(fscBToBPingAnBankBindBankAccountRspBO.getRespCode())) {
            throw new FscBusinessException("193209",fscBToBPingAnBankBindBankAccountRspBO.getRespDesc());
        }
        return fscBToBPingAnBankBindBankAccountRspBO;
    }

    //下载平安银行所需附件文件方法
    private void downLoadFile(String filePath,String name,Long orgId) {
        // 下载文件
        try {
            log.debug("下载附件文件：{}",name);
            log.info("附件下载路径：{}",filePath);
            // Keeps everything after the first "group" and turns the following slash into a comma.
            // For example, "/files/group1/M00/00/ab.jpg" becomes "group1,M00/00/ab.jpg". A path
            // without "group" makes split[1] fail, and the catch below converts that failure.
            String [] split = filePath.split("group");
            filePath = "group"+split[1].replaceFirst("/",",");
            InputStream in = fileClient.downLoadToInputStream(filePath);
            File file = new File(PING_AN_BANK_UPLOAD_FILE_PATH+"/"+orgId+"/"+name);
            // Parent folders are created only when the target file does not exist yet. An existing
            // file is truncated and rewritten by the FileOutputStream.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
            }
            log.info("文件路径为:{}",file.getPath());
            FileOutputStream fos = new FileOutputStream(file);
            // Copies the stream in chunks of 1024 bytes until read returns -1.
            byte[] buffer = new byte[1024];
            int i = 0;
            while ((i = in.read(buffer)) != -1) {
                fos.write(buffer, 0, i);
            }
            in.close();
            fos.close();
        } catch (Exception e) {
            log.error("文件下载异常信息:" + e.getMessage());
            throw new FscBusinessException("失败", "文件下载出错!");
        }
    }
}
