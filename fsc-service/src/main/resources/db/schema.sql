-- Schema of the fsc database (MariaDB).

-- Named sequences (com.ohaotian.plugin.db.impl.OrderSequenceImpl): one row a sequence.
CREATE TABLE IF NOT EXISTS sys_sequence (
    seq_name      VARCHAR(64) NOT NULL PRIMARY KEY,
    current_value BIGINT      NOT NULL DEFAULT 0
);

-- Settle (105_settle settle.dao): one table a mapper.

CREATE TABLE IF NOT EXISTS acct_checking_result (
    check_date DATETIME NOT NULL,
    result_type INT,
    created_date DATETIME,
    data_count BIGINT,
    remark VARCHAR(500),
    id BIGINT,
    bank_ssn VARCHAR(500),
    amount DECIMAL(24,6),
    main_acct_no VARCHAR(500),
    sub_acct_no VARCHAR(500),
    dr_cr VARCHAR(500),
    txn_no VARCHAR(500),
    PRIMARY KEY (check_date)
);

CREATE TABLE IF NOT EXISTS acct_pingan_data (
    id INT NOT NULL,
    bank_ssn VARCHAR(500),
    master_acct_no VARCHAR(500),
    relate_acct_no VARCHAR(500),
    txn_amt DECIMAL(24,6),
    txn_date DATETIME,
    main_acct_no VARCHAR(500),
    tran_dir INT,
    PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS acct_tran_info (
    seq BIGINT NOT NULL,
    sub_acct_no VARCHAR(500),
    tran_date DATETIME,
    start_balance DECIMAL(24,6),
    tran_amt DECIMAL(24,6),
    end_balance DECIMAL(24,6),
    txn_no BIGINT,
    drcr_flag VARCHAR(500),
    ccy VARCHAR(500),
    business_type VARCHAR(500),
    service_no VARCHAR(500),
    ssn VARCHAR(500),
    org_id BIGINT,
    opposite_acct_no VARCHAR(500),
    opposite_name VARCHAR(500),
    money_type VARCHAR(500),
    trans_type INT,
    avaliable_balance DECIMAL(24,6),
    PRIMARY KEY (seq)
);

CREATE TABLE IF NOT EXISTS advance_receive (
    seq BIGINT NOT NULL,
    receipt VARCHAR(500),
    un_writeoff_amt DECIMAL(24,6),
    order_amt DECIMAL(24,6),
    tran_amt DECIMAL(24,6),
    status VARCHAR(500),
    rec_sub_acct VARCHAR(500),
    sub_acct_bal DECIMAL(24,6),
    writeoff_amt DECIMAL(24,6),
    rec_org_id BIGINT,
    rec_type VARCHAR(500),
    source VARCHAR(500),
    doc_num BIGINT,
    create_date DATETIME,
    tran_type VARCHAR(500),
    pay_org_id BIGINT,
    hexlsh VARCHAR(500),
    jiaoylsh VARCHAR(500),
    tran_remark VARCHAR(500),
    txn_no VARCHAR(500),
    transfer_acct_name VARCHAR(500),
    transfer_bank_code VARCHAR(500),
    transfer_bank_name VARCHAR(500),
    transfer_acct VARCHAR(500),
    rec_bank_code VARCHAR(500),
    rec_bank_name VARCHAR(500),
    rec_acct VARCHAR(500),
    rec_acct_name VARCHAR(500),
    rec_sub_acct_name VARCHAR(500),
    post_date DATETIME,
    busi_type VARCHAR(500),
    remark VARCHAR(500),
    transfer_remark VARCHAR(500),
    debit_credit_flag VARCHAR(500),
    PRIMARY KEY (seq)
);

CREATE TABLE IF NOT EXISTS advance_receive_ext (
    status VARCHAR(500) NOT NULL,
    seq BIGINT,
    writeoff_amt DECIMAL(24,6),
    PRIMARY KEY (status)
);

CREATE TABLE IF NOT EXISTS apply_detail (
    amt DECIMAL(24,6) NOT NULL,
    payable_no VARCHAR(500),
    apply_no BIGINT,
    operator_id BIGINT,
    status VARCHAR(500),
    company_id BIGINT,
    source VARCHAR(500),
    supplier_id BIGINT,
    PRIMARY KEY (amt)
);

CREATE TABLE IF NOT EXISTS apply_pay_info (
    pay_amt DECIMAL(24,6) NOT NULL,
    payno BIGINT,
    source VARCHAR(500),
    apply_date DATETIME,
    operator_id BIGINT,
    pay_status VARCHAR(500),
    branch_company BIGINT,
    company_id BIGINT,
    remark VARCHAR(500),
    receipt_acct_no VARCHAR(500),
    open_bank_name VARCHAR(500),
    supplier_id BIGINT,
    rec_acct_name VARCHAR(500),
    pay_mathod VARCHAR(500),
    PRIMARY KEY (pay_amt)
);

CREATE TABLE IF NOT EXISTS bill_apply_info (
    red_blue VARCHAR(500),
    bill_no VARCHAR(500),
    apply_no VARCHAR(100) NOT NULL,
    invoce_name VARCHAR(500),
    tax_no VARCHAR(500),
    addr VARCHAR(500),
    phone VARCHAR(500),
    bank_name VARCHAR(500),
    bank_acct_no VARCHAR(500),
    invoice_type VARCHAR(500),
    user_id BIGINT,
    invoice_classes VARCHAR(500),
    remark VARCHAR(500),
    purchase_project_id BIGINT,
    bill_status VARCHAR(500),
    source VARCHAR(500),
    supplier_no BIGINT,
    oper_unit_no BIGINT,
    oper_unit_name VARCHAR(500),
    supplier_name VARCHAR(500),
    pay_fee_type VARCHAR(500),
    receive_invoice_phone VARCHAR(500),
    receive_invoice_email VARCHAR(500),
    apply_date DATETIME,
    amt DECIMAL(24,6),
    apply_type VARCHAR(500),
    return_bill_no VARCHAR(500),
    urged_invoice VARCHAR(500),
    province VARCHAR(500),
    city VARCHAR(500),
    county VARCHAR(500),
    addr_desc VARCHAR(500),
    mobile VARCHAR(500),
    name VARCHAR(500),
    prov_id BIGINT,
    city_id BIGINT,
    county_id BIGINT,
    town_id BIGINT,
    tel VARCHAR(500),
    post_code VARCHAR(500),
    push_people_id BIGINT,
    branch_company BIGINT,
    purchase_no BIGINT,
    town VARCHAR(500),
    purchase_name VARCHAR(500),
    professional_depart_id BIGINT,
    service_depart_id BIGINT,
    PRIMARY KEY (apply_no)
);

CREATE TABLE IF NOT EXISTS bill_notification_import_info (
    seq BIGINT NOT NULL,
    notification_no VARCHAR(500),
    PRIMARY KEY (seq)
);

CREATE TABLE IF NOT EXISTS bill_notification_info (
    source VARCHAR(500) NOT NULL,
    oper_no BIGINT,
    supplier_no BIGINT,
    amt DECIMAL(24,6),
    notification_no VARCHAR(500),
    professional_depart_id BIGINT,
    service_depart_id BIGINT,
    invoice_status VARCHAR(500),
    invoice_date DATETIME,
    invoce_name VARCHAR(500),
    tax_no VARCHAR(500),
    addr VARCHAR(500),
    phone VARCHAR(500),
    bank_name VARCHAR(500),
    bank_acc_no VARCHAR(500),
    sign_date DATETIME,
    user_id BIGINT,
    apply_date DATETIME,
    invoce_type INT,
    addr_desc VARCHAR(500),
    tel VARCHAR(500),
    mobile VARCHAR(500),
    name VARCHAR(500),
    verify_person_id BIGINT,
    branch_company BIGINT,
    company VARCHAR(500),
    prov_id BIGINT,
    city_id BIGINT,
    county_id BIGINT,
    town_id BIGINT,
    city VARCHAR(500),
    province VARCHAR(500),
    invoice_result VARCHAR(500),
    mail_desc VARCHAR(500),
    batch_no VARCHAR(500),
    purchase_sale_type VARCHAR(500),
    county VARCHAR(500),
    town VARCHAR(500),
    post_code VARCHAR(500),
    company_id BIGINT,
    PRIMARY KEY (source)
);

CREATE TABLE IF NOT EXISTS book_event (
    service_type INT NOT NULL,
    dr_cr_flag VARCHAR(500),
    sync_flag VARCHAR(500),
    business_type VARCHAR(500),
    PRIMARY KEY (service_type)
);

CREATE TABLE IF NOT EXISTS entry_info (
    entry_date DATETIME,
    entry_no VARCHAR(100) NOT NULL,
    entry_type INT,
    notification_no VARCHAR(500),
    purchase_id BIGINT,
    not_tax_amt DECIMAL(24,6),
    tax DECIMAL(24,6),
    amt DECIMAL(24,6),
    status VARCHAR(500),
    source VARCHAR(500),
    apply_no VARCHAR(500),
    opr_company_id BIGINT,
    writeoff_amt DECIMAL(24,6),
    create_user BIGINT,
    branch_company BIGINT,
    PRIMARY KEY (entry_no)
);

CREATE TABLE IF NOT EXISTS entry_total_info (
    apply_no VARCHAR(500) NOT NULL,
    purchase_id BIGINT,
    not_tax_amt DECIMAL(24,6),
    tax DECIMAL(24,6),
    amt DECIMAL(24,6),
    source VARCHAR(500),
    documentation_date DATETIME,
    company_id BIGINT,
    documentation_id BIGINT,
    PRIMARY KEY (apply_no)
);

CREATE TABLE IF NOT EXISTS field_mapping (
    column_name VARCHAR(500) NOT NULL,
    table_name VARCHAR(500),
    sort_name VARCHAR(500),
    PRIMARY KEY (column_name)
);

CREATE TABLE IF NOT EXISTS finance_dictionary (
    code VARCHAR(500) NOT NULL,
    value VARCHAR(500),
    oper_unit_no BIGINT,
    source VARCHAR(500),
    bill_type VARCHAR(500),
    PRIMARY KEY (code)
);

CREATE TABLE IF NOT EXISTS fsc_test_mock (
    data VARCHAR(500) NOT NULL,
    PRIMARY KEY (data)
);

CREATE TABLE IF NOT EXISTS inquiry_pay_order (
    inquiry_no VARCHAR(500) NOT NULL,
    pay_order_no VARCHAR(500),
    order_time DATETIME,
    order_total_money DECIMAL(24,6),
    pay_money DECIMAL(24,6),
    pay_order_name VARCHAR(500),
    pay_pass VARCHAR(500),
    pay_start_time DATETIME,
    pay_finsh_time DATETIME,
    payment_status VARCHAR(500),
    company_type INT,
    supplier_id BIGINT,
    order_status VARCHAR(500),
    apply_no VARCHAR(500),
    mail_status VARCHAR(500),
    mail_details VARCHAR(500),
    pay_method VARCHAR(500),
    pay_fee_type VARCHAR(500),
    pay_flag VARCHAR(500),
    materials_class VARCHAR(500),
    oper_unit_no BIGINT,
    mark VARCHAR(500),
    doc_num BIGINT,
    operator BIGINT,
    tax_amt DECIMAL(24,6),
    untax_amt DECIMAL(24,6),
    payment_status_old VARCHAR(500),
    approval_status VARCHAR(500),
    change_reason VARCHAR(500),
    change_desc VARCHAR(500),
    plan_user_id BIGINT,
    PRIMARY KEY (inquiry_no)
);

CREATE TABLE IF NOT EXISTS invoice_return (
    bill_no VARCHAR(500) NOT NULL,
    apply_no1 VARCHAR(500),
    type VARCHAR(500),
    remark VARCHAR(500),
    refund_type VARCHAR(500),
    status VARCHAR(500),
    supplier_no BIGINT,
    oper_unit_no BIGINT,
    mail_company VARCHAR(500),
    mail_ticket_no VARCHAR(500),
    invoice_file VARCHAR(500),
    license_file VARCHAR(500),
    bank_license_file VARCHAR(500),
    apply_file VARCHAR(500),
    remark_file VARCHAR(500),
    create_user VARCHAR(500),
    create_phone VARCHAR(500),
    create_mail VARCHAR(500),
    create_org VARCHAR(500),
    create_date DATETIME,
    auth_remark VARCHAR(500),
    auth_user VARCHAR(500),
    auth_date DATETIME,
    process_user VARCHAR(500),
    process_date DATETIME,
    red_file VARCHAR(500),
    write_off_flag VARCHAR(500),
    purchase_project_id BIGINT,
    invoice_return_channel VARCHAR(10),
    PRIMARY KEY (bill_no)
);

CREATE TABLE IF NOT EXISTS invoice_return_detail (
    seq BIGINT NOT NULL,
    bill_no VARCHAR(500),
    apply_no1 VARCHAR(500),
    invoice_no1 VARCHAR(500),
    apply_no2 VARCHAR(500),
    invoice_no2 VARCHAR(500),
    apply_no3 VARCHAR(500),
    invoice_no3 VARCHAR(500),
    PRIMARY KEY (seq)
);

CREATE TABLE IF NOT EXISTS job_master (
    job_name VARCHAR(500) NOT NULL,
    job_descr VARCHAR(500),
    check_code VARCHAR(500),
    last_date DATETIME,
    ext_data VARCHAR(500),
    expired_date DATETIME,
    old_check_code VARCHAR(500),
    PRIMARY KEY (job_name)
);

CREATE TABLE IF NOT EXISTS main_acct_info (
    main_acct_no VARCHAR(500) NOT NULL,
    org_id BIGINT,
    source VARCHAR(500),
    main_acct_name VARCHAR(500),
    open_bank VARCHAR(500),
    main_acc VARCHAR(500),
    main_org_id BIGINT,
    PRIMARY KEY (main_acct_no)
);

CREATE TABLE IF NOT EXISTS migration_sub_acct (
    id INT NOT NULL,
    org_id BIGINT,
    main_acct_no VARCHAR(500),
    project_id BIGINT,
    service_type INT,
    sub_acct_name VARCHAR(500),
    status VARCHAR(500),
    fail_msg VARCHAR(500),
    PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS normal_transaction (
    seq BIGINT NOT NULL,
    tran_amt DECIMAL(24,6),
    sub_acct_bal DECIMAL(24,6),
    create_date DATETIME,
    hexlsh VARCHAR(500),
    jiaoylsh VARCHAR(500),
    error_remark VARCHAR(500),
    transfer_bank_code VARCHAR(500),
    transfer_bank_name VARCHAR(500),
    transfer_acct VARCHAR(500),
    transfer_acct_name VARCHAR(500),
    rec_bank_code VARCHAR(500),
    rec_bank_name VARCHAR(500),
    rec_acct VARCHAR(500),
    rec_acct_name VARCHAR(500),
    rec_sub_acct VARCHAR(500),
    rec_sub_acct_name VARCHAR(500),
    tran_date DATETIME,
    busi_type VARCHAR(500),
    remark VARCHAR(500),
    transfer_remark VARCHAR(500),
    tran_remark VARCHAR(500),
    debit_credit_flag VARCHAR(500),
    pay_org_id BIGINT,
    rec_org_id BIGINT,
    PRIMARY KEY (seq)
);

CREATE TABLE IF NOT EXISTS org_pay_config (
    sub_acct_no VARCHAR(500) NOT NULL,
    company_id BIGINT,
    mer_id VARCHAR(500),
    PRIMARY KEY (sub_acct_no)
);

CREATE TABLE IF NOT EXISTS outstock_detail (
    outstock_no VARCHAR(500) NOT NULL,
    inspection_id BIGINT,
    purchase_item_no VARCHAR(500),
    item_no BIGINT,
    quantity DECIMAL(24,6),
    unit_name VARCHAR(500),
    untax_amt DECIMAL(24,6),
    seq BIGINT,
    invoice_no VARCHAR(500),
    amount DECIMAL(24,6),
    tax_amt DECIMAL(24,6),
    invoice_code VARCHAR(500),
    PRIMARY KEY (outstock_no)
);

CREATE TABLE IF NOT EXISTS outstock_info (
    company_org BIGINT NOT NULL,
    purchase_no BIGINT,
    tax_amt DECIMAL(24,6),
    untax_amt DECIMAL(24,6),
    purchase_project_id BIGINT,
    source VARCHAR(500),
    amount DECIMAL(24,6),
    writeoff_amt DECIMAL(24,6),
    apply_no VARCHAR(500),
    outstock_no VARCHAR(500),
    status VARCHAR(500),
    outstock_date DATETIME,
    supplier_no BIGINT,
    branch_company BIGINT,
    PRIMARY KEY (company_org)
);

CREATE TABLE IF NOT EXISTS outstock_total (
    untax_amt DECIMAL(24,6) NOT NULL,
    tax_amt DECIMAL(24,6),
    org_id BIGINT,
    source VARCHAR(500),
    create_date DATETIME,
    user_id BIGINT,
    bill_no VARCHAR(500),
    PRIMARY KEY (untax_amt)
);

CREATE TABLE IF NOT EXISTS pay_invoice_detail (
    order_id BIGINT NOT NULL,
    amount DECIMAL(24,6),
    untax_amt DECIMAL(24,6),
    sku_id BIGINT,
    item_no BIGINT,
    inspection_id BIGINT,
    item_unit VARCHAR(500),
    quantity DECIMAL(24,6),
    item_name VARCHAR(500),
    tax_amt DECIMAL(24,6),
    price_untax DECIMAL(24,6),
    tax_rate DECIMAL(24,6),
    invoice_no VARCHAR(500),
    invoice_code VARCHAR(500),
    order_code VARCHAR(500),
    invoice_date DATETIME,
    PRIMARY KEY (order_id)
);

CREATE TABLE IF NOT EXISTS pay_invoice_info (
    invoice_status VARCHAR(500) NOT NULL,
    notification_no VARCHAR(500),
    invoice_no VARCHAR(500),
    invoice_date DATETIME,
    create_date DATETIME,
    amt DECIMAL(24,6),
    invoice_code VARCHAR(500),
    not_tax_amt DECIMAL(24,6),
    tax_amt DECIMAL(24,6),
    invoice_type INT,
    mail_status VARCHAR(500),
    name VARCHAR(500),
    tax_no VARCHAR(500),
    address VARCHAR(500),
    phone VARCHAR(500),
    bank_name VARCHAR(500),
    bank_ac_no VARCHAR(500),
    PRIMARY KEY (invoice_status)
);

CREATE TABLE IF NOT EXISTS pay_item_info (
    inspection_id BIGINT NOT NULL,
    amount DECIMAL(24,6),
    order_id BIGINT,
    purchase_order_code VARCHAR(500),
    item_name VARCHAR(500),
    unit_name VARCHAR(500),
    notification_no VARCHAR(500),
    item_status VARCHAR(500),
    invoice_no VARCHAR(500),
    untax_amt DECIMAL(24,6),
    sku_id BIGINT,
    item_no BIGINT,
    purchase_unit_price DECIMAL(24,6),
    quantity DECIMAL(24,6),
    seq BIGINT,
    tax_amt DECIMAL(24,6),
    tax_rate DECIMAL(24,6),
    spec VARCHAR(500),
    model VARCHAR(500),
    figure_no VARCHAR(500),
    unit_id BIGINT,
    quantity_sale DECIMAL(24,6),
    settle_rate DECIMAL(24,6),
    unit_name_sale VARCHAR(500),
    invoice_code VARCHAR(500),
    purchase_unit_price_sale DECIMAL(24,6),
    PRIMARY KEY (inspection_id)
);

CREATE TABLE IF NOT EXISTS pay_purchase_order_info (
    parent_order_id BIGINT NOT NULL,
    order_id BIGINT,
    inspection_id BIGINT,
    order_date DATETIME,
    supplier_no BIGINT,
    supplier_name VARCHAR(500),
    order_amt DECIMAL(24,6),
    purchase_no BIGINT,
    purchase_name VARCHAR(500),
    purchaser_id BIGINT,
    order_status VARCHAR(500),
    notification_no VARCHAR(500),
    purchaser_name VARCHAR(500),
    order_type INT,
    oper_unit_no BIGINT,
    oper_unit_name VARCHAR(500),
    purchase_project_id BIGINT,
    source VARCHAR(500),
    order_by VARCHAR(500),
    recv_date DATETIME,
    ext_order_id VARCHAR(500),
    purchase_order_code VARCHAR(500),
    purchase_order_name VARCHAR(500),
    pla_agreement_code VARCHAR(500),
    remark VARCHAR(500),
    reconcilition_status VARCHAR(500),
    professional_depart_id BIGINT,
    service_depart_id BIGINT,
    purchase_sale_type VARCHAR(500),
    order_status2 VARCHAR(500),
    branch_company BIGINT,
    purchase_order_id BIGINT,
    PRIMARY KEY (parent_order_id)
);

CREATE TABLE IF NOT EXISTS payable_detail (
    payable_no VARCHAR(500) NOT NULL,
    operator_id BIGINT,
    notification_no VARCHAR(500),
    source VARCHAR(500),
    supplier_id BIGINT,
    payable_amt DECIMAL(24,6),
    paid_amt DECIMAL(24,6),
    pending_amt DECIMAL(24,6),
    paid_date DATETIME,
    payable_status VARCHAR(500),
    purchase_order_code VARCHAR(500),
    purchase_order_name VARCHAR(500),
    pla_agreement_code VARCHAR(500),
    order_id BIGINT,
    pay_type VARCHAR(500),
    need_against_amt DECIMAL(24,6),
    create_date DATETIME,
    order_by VARCHAR(500),
    professional_depart_id BIGINT,
    service_depart_id BIGINT,
    inspection_id BIGINT,
    branch_company BIGINT,
    PRIMARY KEY (payable_no)
);

CREATE TABLE IF NOT EXISTS purchase_unit_info (
    sale_contact_no VARCHAR(500) NOT NULL,
    purchase_project_name VARCHAR(500),
    purchase_project_id BIGINT,
    account_id BIGINT,
    PRIMARY KEY (sale_contact_no)
);

CREATE TABLE IF NOT EXISTS rec_amt_confirm (
    doc_num BIGINT NOT NULL,
    sum_amt DECIMAL(24,6),
    sum_count INT,
    org_id BIGINT,
    login_id BIGINT,
    remark VARCHAR(500),
    create_date DATETIME,
    source VARCHAR(500),
    status VARCHAR(500),
    receipt_status VARCHAR(500),
    update_date DATETIME,
    PRIMARY KEY (doc_num)
);

CREATE TABLE IF NOT EXISTS receipt_info (
    quantity DECIMAL(24,6) NOT NULL,
    not_tax_amt DECIMAL(24,6),
    tax_amt DECIMAL(24,6),
    PRIMARY KEY (quantity)
);

CREATE TABLE IF NOT EXISTS reconcilition_his (
    ext_order_id VARCHAR(500) NOT NULL,
    order_id BIGINT,
    order_date DATETIME,
    supplier_no INT,
    supplier_name VARCHAR(500),
    oper_unit_no BIGINT,
    version_no INT,
    reconcilition_status VARCHAR(500),
    PRIMARY KEY (ext_order_id)
);

CREATE TABLE IF NOT EXISTS recv_able_info (
    recvable_no VARCHAR(500) NOT NULL,
    recv_type VARCHAR(500),
    recv_status VARCHAR(500),
    order_id BIGINT,
    sale_order_code VARCHAR(500),
    source VARCHAR(500),
    purchase_project_id BIGINT,
    recvable_amt DECIMAL(24,6),
    writeoff_amt DECIMAL(24,6),
    need_against_amt DECIMAL(24,6),
    invoice_apy_no VARCHAR(500),
    oper_unit_no BIGINT,
    supplier_no BIGINT,
    purchase_no BIGINT,
    recv_date DATETIME,
    create_date DATETIME,
    recv_remark VARCHAR(500),
    order_date DATETIME,
    PRIMARY KEY (recvable_no)
);

CREATE TABLE IF NOT EXISTS recv_amt_detail (
    amount DECIMAL(24,6) NOT NULL,
    order_amt DECIMAL(24,6),
    doc_num BIGINT,
    login_id BIGINT,
    create_date DATETIME,
    recvable_no VARCHAR(500),
    pay_acct_no VARCHAR(500),
    oper_unit_no BIGINT,
    supplier_no BIGINT,
    purchase_no BIGINT,
    purchase_project_id BIGINT,
    order_id BIGINT,
    adv_recv_seq BIGINT,
    inspection_id BIGINT,
    rec_acct_no VARCHAR(500),
    PRIMARY KEY (amount)
);

CREATE TABLE IF NOT EXISTS sale_invoice_detail (
    inspection_id BIGINT NOT NULL,
    item_no BIGINT,
    unit_name VARCHAR(500),
    tax_class_code VARCHAR(500),
    sale_unit_price DECIMAL(24,6),
    quantity DECIMAL(24,6),
    amount DECIMAL(24,6),
    tax_amt DECIMAL(24,6),
    tax_rate DECIMAL(24,6),
    item_name VARCHAR(500),
    spec_model VARCHAR(500),
    untax_amt DECIMAL(24,6),
    invoice_no VARCHAR(500),
    PRIMARY KEY (inspection_id)
);

CREATE TABLE IF NOT EXISTS sale_invoice_import_info (
    invoice_no VARCHAR(500) NOT NULL,
    create_user BIGINT,
    PRIMARY KEY (invoice_no)
);

CREATE TABLE IF NOT EXISTS sale_invoice_info (
    invoice_code VARCHAR(500) NOT NULL,
    invoice_no VARCHAR(500),
    amt DECIMAL(24,6),
    invoice_date DATETIME,
    tax_amt DECIMAL(24,6),
    untax_amt DECIMAL(24,6),
    invoice_status VARCHAR(500),
    mail_ticket_no VARCHAR(500),
    order_id INT,
    apply_no VARCHAR(500),
    electronic_invoice_name VARCHAR(500),
    PRIMARY KEY (invoice_code)
);

CREATE TABLE IF NOT EXISTS sale_invoice_mail_info (
    mail_ticket_no VARCHAR(500) NOT NULL,
    invoice_type VARCHAR(500),
    receiver VARCHAR(500),
    tel VARCHAR(500),
    address VARCHAR(500),
    oper_unit_no BIGINT,
    invoce_name VARCHAR(500),
    mail_status VARCHAR(500),
    jd_assign_status VARCHAR(500),
    fail_reason VARCHAR(500),
    create_date DATETIME,
    sender VARCHAR(500),
    sender_address VARCHAR(500),
    sender_tel VARCHAR(500),
    create_user VARCHAR(500),
    express_no VARCHAR(500),
    PRIMARY KEY (mail_ticket_no)
);

CREATE TABLE IF NOT EXISTS sale_item_apply_info (
    apply_no VARCHAR(500) NOT NULL,
    status VARCHAR(500),
    amount DECIMAL(24,6),
    quantity DECIMAL(24,6),
    inspection_id BIGINT,
    seq BIGINT,
    item_no BIGINT,
    PRIMARY KEY (apply_no)
);

CREATE TABLE IF NOT EXISTS sale_item_info (
    spec VARCHAR(500) NOT NULL,
    model VARCHAR(500),
    figure_no VARCHAR(500),
    amount DECIMAL(24,6),
    amount_applied DECIMAL(24,6),
    quantity_applied DECIMAL(24,6),
    quantity DECIMAL(24,6),
    inspection_id BIGINT,
    order_id BIGINT,
    purchase_order_id BIGINT,
    apply_no VARCHAR(500),
    item_status VARCHAR(500),
    unit_name VARCHAR(500),
    sku_name VARCHAR(500),
    tax_rate DECIMAL(24,6),
    settle_rate DECIMAL(24,6),
    unit_name_sale VARCHAR(500),
    seq BIGINT,
    item_no VARCHAR(500),
    sale_order_code VARCHAR(500),
    tax_cat_code BIGINT,
    quantity_sale DECIMAL(24,6),
    sale_unit_price_sale DECIMAL(24,6),
    sale_unit_price DECIMAL(24,6),
    tax_amt DECIMAL(24,6),
    untax_amt DECIMAL(24,6),
    PRIMARY KEY (spec)
);

CREATE TABLE IF NOT EXISTS sale_order_info (
    inspection_id BIGINT NOT NULL,
    order_id BIGINT,
    order_status VARCHAR(500),
    order_amt DECIMAL(24,6),
    purchase_order_id BIGINT,
    sale_order_code VARCHAR(500),
    source VARCHAR(500),
    purchase_project_id BIGINT,
    supplier_no BIGINT,
    supplier_name VARCHAR(500),
    purchase_no BIGINT,
    purchase_name VARCHAR(500),
    oper_unit_no BIGINT,
    oper_unit_name VARCHAR(500),
    apply_no VARCHAR(500),
    branch_company BIGINT,
    professional_depart_id BIGINT,
    service_depart_id BIGINT,
    sale_order_name VARCHAR(500),
    order_date DATETIME,
    plan_user_id BIGINT,
    PRIMARY KEY (inspection_id)
);

CREATE TABLE IF NOT EXISTS service_req_log (
    resp_package VARCHAR(500) NOT NULL,
    req_log_no VARCHAR(500),
    req_package VARCHAR(500),
    create_date DATETIME,
    PRIMARY KEY (resp_package)
);

CREATE TABLE IF NOT EXISTS source_mapping (
    source_target VARCHAR(500) NOT NULL,
    source VARCHAR(500),
    mapping_type VARCHAR(500),
    PRIMARY KEY (source_target)
);

CREATE TABLE IF NOT EXISTS stocks_detail (
    remain_quantity DECIMAL(24,6),
    untax_amt DECIMAL(24,6) NOT NULL,
    seq BIGINT,
    inspection_id BIGINT,
    purchase_item_no VARCHAR(500),
    PRIMARY KEY (untax_amt)
);

CREATE TABLE IF NOT EXISTS sub_acct_info (
    login_id BIGINT NOT NULL,
    create_org_id BIGINT,
    main_acct_no VARCHAR(500),
    org_id BIGINT,
    sub_acct_name VARCHAR(500),
    service_type INT,
    project_id BIGINT,
    overdraft DECIMAL(24,6),
    sub_acct_no VARCHAR(500),
    resp_desc VARCHAR(500),
    company_type INT,
    status VARCHAR(500),
    resp_code VARCHAR(500),
    update_id BIGINT,
    update_org_id BIGINT,
    balance DECIMAL(24,6),
    ccy VARCHAR(500),
    used_overdraft DECIMAL(24,6),
    valid_balance DECIMAL(24,6),
    create_date DATETIME,
    update_date DATETIME,
    ac_no VARCHAR(500),
    PRIMARY KEY (login_id)
);

CREATE TABLE IF NOT EXISTS supplier_info (
    ac_rate_month INT NOT NULL,
    effect_contact_no VARCHAR(500),
    sup_inv_limit DECIMAL(24,6),
    bill_org VARCHAR(500),
    supplier_no BIGINT,
    PRIMARY KEY (ac_rate_month)
);

CREATE TABLE IF NOT EXISTS tran_detail (
    txn_no BIGINT NOT NULL,
    pay_acct_no VARCHAR(500),
    tran_amt DECIMAL(24,6),
    recv_acct_no VARCHAR(500),
    business_type VARCHAR(500),
    login_id BIGINT,
    org_id BIGINT,
    remark VARCHAR(500),
    resp_code VARCHAR(500),
    ssn VARCHAR(500),
    busi_ssn VARCHAR(500),
    service_no VARCHAR(500),
    post_date DATETIME,
    PRIMARY KEY (txn_no)
);

CREATE TABLE IF NOT EXISTS type_descr (
    grp_name VARCHAR(100) NOT NULL,
    type_code VARCHAR(100) NOT NULL,
    descr VARCHAR(500),
    PRIMARY KEY (grp_name, type_code)
);

CREATE TABLE IF NOT EXISTS union_settle_info (
    mer_id VARCHAR(500) NOT NULL,
    goods_id VARCHAR(500),
    mobile_id VARCHAR(500),
    order_id VARCHAR(500),
    mer_date DATETIME,
    pay_date DATETIME,
    amount DECIMAL(24,6),
    amt_type VARCHAR(500),
    bank_type VARCHAR(500),
    settle_date DATETIME,
    trans_type VARCHAR(500),
    trans_state VARCHAR(500),
    bank_check VARCHAR(500),
    product_id VARCHAR(500),
    refund_no VARCHAR(500),
    trans_time DATETIME,
    PRIMARY KEY (mer_id)
);

CREATE TABLE IF NOT EXISTS jdexpress_token (
    company_id BIGINT NOT NULL,
    customer_code VARCHAR(100),
    app_key VARCHAR(200),
    app_secret VARCHAR(200),
    access_token VARCHAR(500),
    expire_time DATETIME,
    PRIMARY KEY (company_id)
);

CREATE TABLE IF NOT EXISTS accessory_template (
    accessory_code VARCHAR(100) NOT NULL,
    accessory_name VARCHAR(200),
    accessory_url VARCHAR(500),
    remark VARCHAR(500),
    PRIMARY KEY (accessory_code)
);

-- budget (051_budget): fsc_budget, fsc_budget_detail, fsc_budget_item, fsc_budget_item_log, fsc_budget_operation, fsc_budget_update; amounts in Long 1/10000 yuan

CREATE TABLE IF NOT EXISTS fsc_budget (
    budget_id BIGINT,
    budget_code VARCHAR(500),
    budget_year VARCHAR(500),
    budget_year_end VARCHAR(500),
    budget_year_start VARCHAR(500),
    status INT,
    budget_org_id BIGINT,
    budget_org_name VARCHAR(500),
    currency INT,
    space INT,
    period_deal_type INT,
    year_deal_type INT,
    exceed_available_limit INT,
    create_oper_id BIGINT,
    create_oper_name VARCHAR(500),
    create_oper_username VARCHAR(500),
    create_time DATETIME,
    update_oper_id BIGINT,
    update_oper_name VARCHAR(500),
    update_oper_username VARCHAR(500),
    update_time DATETIME,
    column1 VARCHAR(500),
    column2 VARCHAR(500),
    column3 VARCHAR(500),
    column4 VARCHAR(500),
    column5 VARCHAR(500),
    column6 VARCHAR(500),
    order_by VARCHAR(500),
    sys_tenant_id BIGINT,
    sys_tenant_name VARCHAR(500),
    KEY (budget_id)
);

CREATE TABLE IF NOT EXISTS fsc_budget_detail (
    budget_detail_id BIGINT,
    main_left_join INT,
    budget_id BIGINT,
    budget_department_id BIGINT,
    budget_department_name VARCHAR(500),
    origin_yearly_total_budget BIGINT,
    department_yearly_total_budget BIGINT,
    org_path VARCHAR(500),
    org_path_name VARCHAR(500),
    start_time DATETIME,
    end_time DATETIME,
    create_oper_id BIGINT,
    create_oper_name VARCHAR(500),
    create_oper_username VARCHAR(500),
    create_time DATETIME,
    update_oper_id BIGINT,
    update_oper_name VARCHAR(500),
    update_oper_username VARCHAR(500),
    update_time DATETIME,
    column1 VARCHAR(500),
    column2 VARCHAR(500),
    column3 VARCHAR(500),
    column4 VARCHAR(500),
    column5 VARCHAR(500),
    column6 VARCHAR(500),
    order_by VARCHAR(500),
    budget_code VARCHAR(500),
    budget_year VARCHAR(500),
    status INT,
    budget_org_id BIGINT,
    budget_org_name VARCHAR(500),
    currency INT,
    space INT,
    period_deal_type INT,
    year_deal_type INT,
    exceed_available_limit INT,
    child_dept_origin_yearly_total_budget VARCHAR(500),
    organization_id BIGINT,
    total_budget VARCHAR(500),
    space_name VARCHAR(500),
    select_budget_org_id BIGINT,
    sys_tenant_id BIGINT,
    sys_tenant_name VARCHAR(500),
    KEY (budget_detail_id)
);

CREATE TABLE IF NOT EXISTS fsc_budget_item (
    budget_item_id BIGINT,
    budget_detail_id BIGINT,
    budget_id BIGINT,
    space_status INT,
    view_order INT,
    space_name VARCHAR(500),
    past_budget BIGINT,
    fix_space_budget BIGINT,
    origin_space_budget BIGINT,
    now_space_budget BIGINT,
    current_budget BIGINT,
    used_budget BIGINT,
    start_time DATETIME,
    end_time DATETIME,
    qry_space_time DATETIME,
    create_oper_id BIGINT,
    create_oper_name VARCHAR(500),
    create_oper_username VARCHAR(500),
    create_time DATETIME,
    update_oper_id BIGINT,
    update_oper_name VARCHAR(500),
    update_oper_username VARCHAR(500),
    update_time DATETIME,
    column1 VARCHAR(500),
    column2 VARCHAR(500),
    column3 VARCHAR(500),
    column4 VARCHAR(500),
    column5 VARCHAR(500),
    column6 VARCHAR(500),
    order_by VARCHAR(500),
    budget_department_id BIGINT,
    budget_department_name VARCHAR(500),
    origin_yearly_total_budget BIGINT,
    org_path VARCHAR(500),
    org_path_name VARCHAR(500),
    budget_code VARCHAR(500),
    budget_year VARCHAR(500),
    status INT,
    budget_org_id BIGINT,
    budget_org_name VARCHAR(500),
    currency INT,
    space INT,
    period_deal_type INT,
    year_deal_type INT,
    exceed_available_limit INT,
    total_space_budget VARCHAR(500),
    select_budget_org_id BIGINT,
    sys_tenant_id BIGINT,
    sys_tenant_name VARCHAR(500),
    KEY (budget_item_id)
);

CREATE TABLE IF NOT EXISTS fsc_budget_item_log (
    id BIGINT,
    budget_item_id BIGINT,
    budget_detail_id BIGINT,
    budget_id BIGINT,
    deduction_key BIGINT,
    deduction_status INT,
    past_budget BIGINT,
    fix_space_budget BIGINT,
    origin_space_budget BIGINT,
    now_space_budget BIGINT,
    current_budget BIGINT,
    used_budget BIGINT,
    oper_type INT,
    oper_num BIGINT,
    oper_id BIGINT,
    oper_name VARCHAR(500),
    oper_username VARCHAR(500),
    oper_time DATETIME,
    column1 VARCHAR(500),
    column2 VARCHAR(500),
    column3 VARCHAR(500),
    column4 VARCHAR(500),
    column5 VARCHAR(500),
    column6 VARCHAR(500),
    order_by VARCHAR(500),
    sys_tenant_id BIGINT,
    sys_tenant_name VARCHAR(500),
    KEY (id)
);

CREATE TABLE IF NOT EXISTS fsc_budget_operation (
    operation_id BIGINT,
    operation_type INT,
    operation_content VARCHAR(500),
    log_type INT,
    bussi_id BIGINT,
    bussi_name VARCHAR(500),
    org_id BIGINT,
    org_name VARCHAR(500),
    operation_user_id BIGINT,
    operation_user_name VARCHAR(500),
    operation_name VARCHAR(500),
    operation_time DATETIME,
    operation_time_start DATETIME,
    operation_time_end DATETIME,
    remark VARCHAR(500),
    column1 VARCHAR(500),
    column2 VARCHAR(500),
    column3 VARCHAR(500),
    column4 VARCHAR(500),
    column5 VARCHAR(500),
    column6 VARCHAR(500),
    order_by VARCHAR(500),
    sys_tenant_id BIGINT,
    sys_tenant_name VARCHAR(500),
    KEY (operation_id)
);

CREATE TABLE IF NOT EXISTS fsc_budget_update (
    update_id BIGINT,
    update_code VARCHAR(500),
    budget_id BIGINT,
    budget_detail_id BIGINT,
    budget_item_id BIGINT,
    status INT,
    oper_type INT,
    oper_num BIGINT,
    remark VARCHAR(500),
    annex_url VARCHAR(500),
    annex_name VARCHAR(500),
    create_oper_id BIGINT,
    create_oper_name VARCHAR(500),
    create_oper_username VARCHAR(500),
    create_time DATETIME,
    update_oper_id BIGINT,
    update_oper_name VARCHAR(500),
    update_oper_username VARCHAR(500),
    update_time DATETIME,
    column1 VARCHAR(500),
    column2 VARCHAR(500),
    column3 VARCHAR(500),
    column4 VARCHAR(500),
    column5 VARCHAR(500),
    column6 VARCHAR(500),
    order_by VARCHAR(500),
    budget_department_id BIGINT,
    budget_code VARCHAR(500),
    budget_year VARCHAR(500),
    budget_org_name VARCHAR(500),
    budget_department_name VARCHAR(500),
    space_name VARCHAR(500),
    space_status INT,
    budget_org_id BIGINT,
    org_path VARCHAR(500),
    org_path_name VARCHAR(500),
    second_org_id BIGINT,
    start_time DATETIME,
    end_time DATETIME,
    sys_tenant_id BIGINT,
    sys_tenant_name VARCHAR(500),
    KEY (update_id)
);

-- Settle tables added for mappers whose table was missing (columns from the mapper's PO/VO).

CREATE TABLE IF NOT EXISTS inquiry_checking (
    order_id VARCHAR(500),
    mer_date DATETIME,
    pay_date DATETIME,
    pay_amt DECIMAL(24,6),
    settle_date DATETIME,
    trans_state VARCHAR(500),
    trans_time DATETIME,
    order_no VARCHAR(500),
    inquiry_no VARCHAR(500),
    oper_unit_no BIGINT,
    order_date DATETIME,
    order_amt DECIMAL(24,6),
    payment_status VARCHAR(500),
    supplier_id BIGINT,
    pay_pass VARCHAR(500),
    checking_rst CHAR(1),
    order_pay_same_amt DECIMAL(24,6),
    order_pay_same_count BIGINT,
    order_count BIGINT,
    order_total_amt DECIMAL(24,6),
    pay_total_amt DECIMAL(24,6),
    pay_count BIGINT
);

CREATE TABLE IF NOT EXISTS work_flow_data (
    finish_evt_service VARCHAR(500),
    bill_type VARCHAR(500),
    bill_no VARCHAR(500),
    try_count INT,
    resultdesc VARCHAR(500),
    proc_inst_id VARCHAR(500),
    financial_status VARCHAR(500),
    status VARCHAR(500),
    apply_date DATETIME,
    last_operator BIGINT,
    receive_date DATETIME,
    ref_no VARCHAR(500)
);

CREATE TABLE IF NOT EXISTS work_flow_param (
    business_type VARCHAR(500),
    bill_type VARCHAR(500)
);

CREATE TABLE IF NOT EXISTS inquiry_tran_info (
    order_id VARCHAR(500),
    order_no VARCHAR(500),
    inquiry_no VARCHAR(500),
    order_date DATETIME,
    order_amt DECIMAL(24,6),
    payment_status VARCHAR(500),
    supplier_id BIGINT,
    oper_unit_no BIGINT,
    pay_type VARCHAR(500),
    settle_date DATETIME,
    trade_state VARCHAR(500)
);

CREATE TABLE IF NOT EXISTS entry_invoice (
    purchase_id BIGINT,
    invoice_type INT,
    name VARCHAR(500),
    notification_no VARCHAR(500),
    purchase_name VARCHAR(500),
    invoice_type_name VARCHAR(500),
    apply_no VARCHAR(500)
);

CREATE TABLE IF NOT EXISTS out_invoice (
    supplier_no BIGINT,
    invoice_type INT,
    supplier_name VARCHAR(500),
    invoice_type_name VARCHAR(500),
    apply_no VARCHAR(500),
    total_no VARCHAR(500)
);

CREATE TABLE IF NOT EXISTS checking_acc_rec (
    total_amt DECIMAL(24,6),
    start_date DATETIME,
    end_date DATETIME,
    rec_sub_acct VARCHAR(500),
    transfer_acct_name VARCHAR(500)
);

CREATE TABLE IF NOT EXISTS acct_pingan_data_archive LIKE acct_pingan_data;

CREATE TABLE IF NOT EXISTS after_sale (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    process_status VARCHAR(500)
);

CREATE TABLE IF NOT EXISTS after_sale_detail (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY
);

CREATE TABLE IF NOT EXISTS bill_info (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY
);

-- Sequence numbers of the settle parts (SequenceNoServiceImpl): one row a sequence name.
CREATE TABLE IF NOT EXISTS ohaotian_order_sequence (
    name          VARCHAR(64) NOT NULL PRIMARY KEY,
    current_value BIGINT      NOT NULL DEFAULT 0,
    step          INT         NOT NULL DEFAULT 1
);
