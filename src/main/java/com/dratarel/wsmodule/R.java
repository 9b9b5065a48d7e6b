package com.dratarel.wsmodule;

public final class R {
    private R() {
    }

    public static final class raw {
        public static final int client_side_cache_config = 2131623936;
        public static final int valuephone_exceptions = 2131623937;

        private raw() {
        }
    }

    public static final class string {
        public static final int activation_url = 2131689897;
        public static final int app_name = 2131689898;
        
        public static final int change_data = 2131689901;
        
        public static final int checkver_url_beta = 2131689906;
        public static final int checkver_url_external_1_golive = 2131689907;
        public static final int checkver_url_external_1_staging = 2131689908;
        public static final int checkver_url_golive = 2131689909;
        public static final int checkver_url_internal = 2131689910;
        public static final int checkver_url_staging = 2131689911;
        
        public static final int checkver_url_testing = 2131689912;
        
        
        public static final int content_url = 2131689932;
        
        
        public static final int dbname_dionwired = 2131689938;
        public static final int dbname_edk = 2131689939;
        public static final int dbname_game = 2131689940;
        public static final int dbname_lidl = 2131689941;
        public static final int dbname_marktkauf = 2131689942;
        public static final int dbname_nto = 2131689943;
        public static final int dbname_slm = 2131689944;
        public static final int dbname_tsg = 2131689945;
        public static final int dbversion_dionwired = 2131689946;
        public static final int dbversion_edk = 2131689947;
        public static final int dbversion_game = 2131689948;
        public static final int dbversion_lidl = 2131689949;
        public static final int dbversion_marktkauf = 2131689950;
        public static final int dbversion_nto = 2131689951;
        public static final int dbversion_slm = 2131689952;
        public static final int dbversion_tsg = 2131689953;
        
        
        public static final int enable_push_soapfault = 2131689958;
        public static final int enable_push_usermessage = 2131689959;
        
        
        public static final int faq_url_de = 2131689963;
        public static final int faq_url_en = 2131689964;
        public static final int faq_url_payment_de = 2131689965;
        public static final int faq_url_payment_en = 2131689966;
        
        public static final int forgot_password = 2131689969;
        
        
        
        
        public static final int imprint_language = 2131689977;
        
        public static final int missing_tags = 2131689979;
        
        
        public static final int newsletter_url = 2131689983;
        
        public static final int now_id_prefix = 2131689984;
        
        
        
        public static final int policy_de = 2131689994;
        public static final int policy_en = 2131689995;
        public static final int policy_language = 2131689996;
        public static final int policy_payment_concardis_de = 2131689997;
        public static final int policy_payment_concardis_en = 2131689998;
        public static final int policy_payment_dpz_de = 2131689999;
        public static final int policy_payment_dpz_en = 2131690000;
        public static final int policy_payment_paymorrow_de = 2131690001;
        public static final int policy_payment_paymorrow_en = 2131690002;
        public static final int policy_payment_paypal_de = 2131690003;
        public static final int policy_payment_paypal_en = 2131690004;
        
        
        
        
        public static final int terms_of_use_de = 2131690014;
        public static final int terms_of_use_en = 2131690015;
        public static final int terms_of_use_fr = 2131690016;
        public static final int terms_of_use_payment_concardis_de = 2131690017;
        public static final int terms_of_use_payment_concardis_en = 2131690018;
        public static final int terms_of_use_payment_dpz_de = 2131690019;
        public static final int terms_of_use_payment_dpz_en = 2131690020;
        public static final int terms_of_use_payment_paymorrow_de = 2131690021;
        public static final int terms_of_use_payment_paymorrow_en = 2131690022;
        public static final int terms_of_use_payment_paypal_de = 2131690023;
        public static final int terms_of_use_payment_paypal_en = 2131690024;
        private string() {
        }
    }
}
