/*
 * Stores reconciliation rows pushed from an external finance system as JSON, and clears the stored
 * tables on request. dealData parses the content and picks one of six record kinds by its "type"
 * field. It maps each element of "rows" to a persistence object with a fresh sequence id and a
 * shared creation time. It then deletes stored rows with the same business keys and batch-inserts
 * the new ones, so a re-sent row replaces its earlier copy. Kinds 2 and 3 share one table and are
 * told apart by a type column. deleteData empties whole tables chosen by digits found in its
 * content.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscReconcilDealBusiService;
import com.zenronix.fsc.bill.busi.bo.FscReconciliationDataBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscReconciliationDataBusiRspBO;
import com.zenronix.fsc.dao.FscYcClaimDetailReconciliationInfoMapper;
import com.zenronix.fsc.dao.FscYcClaimReconciliationInfoMapper;
import com.zenronix.fsc.dao.FscYcFscReconciliationInfoMapper;
import com.zenronix.fsc.dao.FscYcOrderReconciliationInfoMapper;
import com.zenronix.fsc.dao.FscYcPayReconciliationInfoMapper;
import com.zenronix.fsc.po.FscYcClaimDetailReconciliationInfoPO;
import com.zenronix.fsc.po.FscYcClaimReconciliationInfoPO;
import com.zenronix.fsc.po.FscYcFscReconciliationInfoPO;
import com.zenronix.fsc.po.FscYcOrderReconciliationInfoPO;
import com.zenronix.fsc.po.FscYcPayReconciliationInfoPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscReconcilDealBusiServiceImpl implements FscReconcilDealBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscReconcilDealBusiServiceImpl.class);


    @Autowired
    private FscYcOrderReconciliationInfoMapper fscYcOrderReconciliationInfoMapper;

    @Autowired
    private FscYcFscReconciliationInfoMapper fscYcFscReconciliationInfoMapper;

    @Autowired
    private FscYcPayReconciliationInfoMapper fscYcPayReconciliationInfoMapper;

    @Autowired
    private FscYcClaimReconciliationInfoMapper fscYcClaimReconciliationInfoMapper;

    @Autowired
    private FscYcClaimDetailReconciliationInfoMapper fscYcClaimDetailReconciliationInfoMapper;

     @Override
    public FscReconciliationDataBusiRspBO dealData(FscReconciliationDataBusiReqBO reqBO) {
         // Content must be a JSON object. A missing "type" makes the switch on a null string throw
         // NullPointerException. A missing "rows" leaves jsonArray null, so the loop of any known
         // type throws.
         JSONObject resultData = JSONObject.parseObject(reqBO.getContent());
         String type = resultData.getString("type");
         JSONArray jsonArray = resultData.getJSONArray("rows");

         // One timestamp is taken before the loop, so every row of a batch gets the same
         // createTime.
         Date date = new Date();

         // Types are compared as strings. "1" to "6" pick a record kind; anything else only logs
         // an error and writes nothing, yet the same empty response is returned.
         switch (type){
             case "1": //采购单
                 List<FscYcOrderReconciliationInfoPO> poList = new ArrayList<>();
                 List<String> orderNos = new ArrayList<>();
                 FscYcOrderReconciliationInfoPO po ;
                 for (Object obj : jsonArray) {
                     // Each element is cast to JSONObject, so a non-object element in "rows"
                     // raises ClassCastException before anything is deleted or inserted.
                     JSONObject jsonObject= (JSONObject) obj;
                     po = new FscYcOrderReconciliationInfoPO();
                     // Row ids come from the shared Sequence generator, one per row, never from
                     // the incoming data.
                     po.setId(Sequence.getInstance().nextId());
                     // getLongValue yields 0 when the key is absent, so a row without PO_HEADER_ID
                     // is stored with order id 0.
                     po.setOrderId(jsonObject.getLongValue("PO_HEADER_ID"));
                     po.setOrderNo(jsonObject.getString("PO_NUMBER"));
                     po.setContactId(jsonObject.getLongValue("EG_CONTRACT_ID"));
                     po.setAccount(jsonObject.getString("ORG_NAME"));
                     po.setDept(jsonObject.getString("DEPT_NAME"));
                     po.setOperator(jsonObject.getString("PERSON_NAME"));
                     po.setCreateTime(date);

                     poList.add(po);
                     // The collected order numbers are the delete keys for the step below. Stored
                     // rows with these numbers are removed before the whole batch is inserted, so
                     // sending an order again replaces it rather than adding a second copy.
                     orderNos.add(po.getOrderNo());
                 }
                 // 先删除
                 fscYcOrderReconciliationInfoMapper.deleteOrderNo(orderNos);
                 // 插入新的数据
                 fscYcOrderReconciliationInfoMapper.insertBatch(poList);
                 break;
             case "2": //付款单
                 List<FscYcFscReconciliationInfoPO> fscPoList = new ArrayList<>();
                 FscYcFscReconciliationInfoPO fscPo ;
                 List<Long> fscOrderIds = new ArrayList<>();
                 for (Object obj : jsonArray) {
                     JSONObject jsonObject= (JSONObject) obj;
                     fscPo = new FscYcFscReconciliationInfoPO();
                     fscPo.setId(Sequence.getInstance().nextId());
                     fscPo.setFscOrderId(jsonObject.getLongValue("EG_BALANCE_ID"));
                     // Payment documents get type 2 here, and receipts in case 3 get type 1, in
                     // the same table keyed by fscOrderId.
                     fscPo.setType(2);
                     // Amounts and dates are kept as the strings received, with no parsing or
                     // format check.
                     fscPo.setTotalCharge(jsonObject.getString("AMOUNT"));
                     // Posting status is "1" only when POST_STATUS equals the posted label
                     // exactly; any other text, or a missing value, gives "0".
                     fscPo.setPostingStatus("已过账".equals(jsonObject.getString("POST_STATUS")) ? "1" : "0");
                     fscPo.setPostingDate(jsonObject.getString("GL_DATE"));
                     fscPo.setVoucher(jsonObject.getString("INVOICE_NUM"));
                     fscPo.setWriteOffAmount(jsonObject.getString("WRITE_AMOUNT"));
                     fscPo.setErpTotalCharge(jsonObject.getString("INVOICE_AMOUNT"));
                     fscPo.setErpWriteOffAmount(jsonObject.getString("ERP_WRITE_AMOUNT"));
                     fscPo.setCreateTime(date);

                     fscPoList.add(fscPo);
                     // The delete call below receives only these ids, not the type column, so it
                     // selects stored rows by fscOrderId alone.
                     fscOrderIds.add(fscPo.getFscOrderId());
                 }
                 // 先删除
                 fscYcFscReconciliationInfoMapper.deleteByFscOrderId(fscOrderIds);
                 // 插入新的数据
                 fscYcFscReconciliationInfoMapper.insertBatch(fscPoList);
                 break;
             case "3": //收款单
                 List<FscYcFscReconciliationInfoPO> shList = new ArrayList<>();
                 FscYcFscReconciliationInfoPO shPo ;
                 List<Long> shIds = new ArrayList<>();
                 for (Object obj : jsonArray) {
                     JSONObject jsonObject= (JSONObject) obj;
                     shPo = new FscYcFscReconciliationInfoPO();
                     shPo.setId(Sequence.getInstance().nextId());
                     // Receipts take their key from EG_TESCO_ID, the same source field that claims
                     // and claim details use, but each of those kinds is written to its own table.
                     shPo.setFscOrderId(jsonObject.getLongValue("EG_TESCO_ID"));
                     shPo.setType(1);
                     shPo.setTotalCharge(jsonObject.getString("JS_AMMOUNT"));
                     shPo.setPostingStatus("已过账".equals(jsonObject.getString("IMPORT_STATUS_DIS")) ? "1" : "0");
                     shPo.setPostingDate(jsonObject.getString("GL_DATE"));
                     shPo.setVoucher(jsonObject.getString("ERP_TRX_NUMBER"));
                     shPo.setWriteOffAmount(jsonObject.getString("YE_HEAMOUNT"));
                     shPo.setErpTotalCharge(jsonObject.getString("EXTENDED_AMOUNT"));
                     // This key is lowercase, unlike the others, and JSONObject lookups are
                     // case-sensitive, so the sender must use exactly this name or the value is
                     // null.
                     shPo.setErpWriteOffAmount(jsonObject.getString("amount_applied"));
                     shPo.setCreateTime(date);

                     shList.add(shPo);
                     shIds.add(shPo.getFscOrderId());
                 }
                 // 先删除
                 fscYcFscReconciliationInfoMapper.deleteByFscOrderId(shIds);
                 // 插入新的数据
                 fscYcFscReconciliationInfoMapper.insertBatch(shList);
                 break;
             case "4": //付款信息
                 List<FscYcPayReconciliationInfoPO> payPoList = new ArrayList<>();
                 FscYcPayReconciliationInfoPO payPo ;
                 List<Long> payIds = new ArrayList<>();
                 for (Object obj : jsonArray) {
                     JSONObject jsonObject= (JSONObject) obj;
                     payPo = new FscYcPayReconciliationInfoPO();
                     payPo.setId(Sequence.getInstance().nextId());
                     // Pay records have no type column; EG_PAYMENT_ID is stored as fscOrderId and
                     // is the key for replacing earlier rows.
                     payPo.setFscOrderId(jsonObject.getLongValue("EG_PAYMENT_ID"));
                     payPo.setTotalCharge(jsonObject.getString("AMOUNT"));
                     payPo.setPostingStatus("已过账".equals(jsonObject.getString("POST_STATUS_DIS")) ? "1" : "0");
                     payPo.setPostingDate(jsonObject.getString("GL_DATE"));
                     payPo.setVoucher(jsonObject.getString("ERP_CHECK_NUMBER"));
                     payPo.setPayDate(jsonObject.getString("PAY_DATE"));
                     payPo.setErpAmount(jsonObject.getString("ERP_AMOUNT"));
                     payPo.setCreateTime(date);

                     payPoList.add(payPo);
                     payIds.add(payPo.getFscOrderId());
                 }
                 // 先删除
                 fscYcPayReconciliationInfoMapper.deleteByFscOrderId(payIds);
                 fscYcPayReconciliationInfoMapper.insertBatch(payPoList);
                 break;
             case "5": //理赔信息
                 List<FscYcClaimReconciliationInfoPO> claimPoList = new ArrayList<>();
                 FscYcClaimReconciliationInfoPO claimPo ;
                 List<Long> claimIds = new ArrayList<>();
                 for (Object obj : jsonArray) {
                     JSONObject jsonObject= (JSONObject) obj;
                     claimPo = new FscYcClaimReconciliationInfoPO();
                     claimPo.setId(Sequence.getInstance().nextId());
                     // Claim rows are keyed by claimId and replaced through deleteByClaimId before
                     // the insert.
                     claimPo.setClaimId(jsonObject.getLongValue("EG_TESCO_ID"));
                     claimPo.setTotalCharge(jsonObject.getString("AMOUNT"));
                     claimPo.setPostingStatus("已过账".equals(jsonObject.getString("IMPORT_STATUS")) ? "1" : "0");
                     claimPo.setFlowingWater(jsonObject.getString("BANK_FLOW_NUMBER"));
                     claimPo.setVoucher(jsonObject.getString("ERP_RECEIPT_NUMBER"));
                     claimPo.setErpAmount(jsonObject.getString("ERP_AMOUNT"));
                     claimPo.setRecDate(jsonObject.getString("REC_DATE"));
                     claimPo.setCreateTime(date);

                     claimPoList.add(claimPo);
                     claimIds.add(claimPo.getClaimId());

                 }
                 // 先删除
                 fscYcClaimReconciliationInfoMapper.deleteByClaimId(claimIds);
                 fscYcClaimReconciliationInfoMapper.insertBatch(claimPoList);
                 break;
             case "6": //理赔明细信息
                 List<FscYcClaimDetailReconciliationInfoPO> detailPoList = new ArrayList<>();
                 FscYcClaimDetailReconciliationInfoPO detailPo ;
                 List<Long> detailIds = new ArrayList<>();
                 for (Object obj : jsonArray) {
                     JSONObject jsonObject= (JSONObject) obj;
                     detailPo = new FscYcClaimDetailReconciliationInfoPO();
                     detailPo.setId(Sequence.getInstance().nextId());
                     detailPo.setClaimDetailId(jsonObject.getLongValue("EG_TESCO_ID"));
                     // Claimed, written-off and remaining amounts are stored as received, with no
                     // check that the last two add up to the first.
                     detailPo.setTotalCharge(jsonObject.getString("CLAIM_AMOUNT"));
                     detailPo.setVerifiedOff(jsonObject.getString("ERP_WRITE_AMOUNT"));
                     detailPo.setNotVerifiedOff(jsonObject.getString("REM_AMOUNT"));
                     detailPo.setCreateTime(date);

                     detailPoList.add(detailPo);
                     detailIds.add(detailPo.getClaimDetailId());
                 }
                 // 先删除
                 fscYcClaimDetailReconciliationInfoMapper.deleteByClaimIdDetail(detailIds);
                 fscYcClaimDetailReconciliationInfoMapper.insertBatch(detailPoList);
                 break;

             default:
                 log.error("type is not exist");
                 break;
         }

         // The response is built empty in every branch, so it does not show which type was handled
         // or how many rows were written.
         return new FscReconciliationDataBusiRspBO();
    }


     @Override
     public FscReconciliationDataBusiRspBO deleteData(FscReconciliationDataBusiReqBO reqBO) {
         if(reqBO.getContent().contains("1")){
             fscYcOrderReconciliationInfoMapper.deleteAll();
         }
         if(reqBO.getContent().contains("2")){
             // Payment and receipt rows share this table, so this single call clears both.
             fscYcFscReconciliationInfoMapper.deleteAll();
         }
         if(reqBO.getContent().contains("3")){
             fscYcPayReconciliationInfoMapper.deleteAll();
         }
         if(reqBO.getContent().contains("4")){
             fscYcClaimReconciliationInfoMapper.deleteAll();
         }
         if(reqBO.getContent().contains("5")){
             fscYcClaimDetailReconciliationInfoMapper.deleteAll();
         }
         return new FscReconciliationDataBusiRspBO();
     }
}
