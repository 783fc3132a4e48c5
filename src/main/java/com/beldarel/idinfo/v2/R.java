package com.beldarel.idinfo.v2;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
        /** <p>May be one or more of the following constant values.</p>
<table colspan="3" border="2">
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>standard</code></td><td>0</td><td></td></tr>
<tr><td><code>banner</code></td><td>1</td><td></td></tr>
<tr><td><code>mediumRectangle</code></td><td>2</td><td></td></tr>
<tr><td><code>fullBanner</code></td><td>3</td><td></td></tr>
<tr><td><code>leaderboard</code></td><td>4</td><td></td></tr>
<tr><td><code>smartBanner</code></td><td>5</td><td></td></tr>
</table>
         */
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        /** <p>Must be a string value, using '\\;' to escape characters such as
<ul>
<li>'\n' or '&#92;u000A' for a newline,</li>
<li>'\r' or '&#92;u000D' for a carriage return</li>
<li>'\t' or '&#92;u0009' for a tab</li>
<li>'&nbsp;' or '&#92;u0020' for a space</li>
<li>'\\' or '&#92;u005C' for a '\' character.</li>
</ul>
         */
        public static final int adUnitId=0x7f010002;
        /**  Ratio of image height/image width. 
<p>Must be a floating point value, such as "<code>1.2</code>".
         */
        public static final int imageAspectRatio=0x7f010004;
        /**  Specifies how to adjust the ratio of image size.

<p>Must be one or more (separated by '|') of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>none</code></td><td>0x0</td><td></td></tr>
<tr><td><code>adjust_width</code></td><td>0x1</td><td></td></tr>
<tr><td><code>adjust_height</code></td><td>0x2</td><td></td></tr>
</table>
         */
        public static final int imageAspectRatioAdjust=0x7f010003;
        /**  Specifies whether the image should be circle-cropped. 
<p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
         */
        public static final int circleCrop=0x7f010005;
    }
    public static final class dimen {
        public static final int padding_bottom=0x7f060000;
    }
    public static final class drawable {
        public static final int cross=0x7f020000;
        public static final int female=0x7f020001;
        public static final int ic_action_search=0x7f020002;
        public static final int ic_launcher=0x7f020003;
        public static final int male=0x7f020004;
        public static final int textlines=0x7f020005;
    }
    public static final class id {
        /** No additional scaling will be performed. Based on the image's content, either its width or
height may be larger than its specified ratio, but the image will not be any smaller.
         */
        public static final int none=0x7f090002;
        public static final int ad=0x7f090007;
        public static final int adjust_height=0x7f090000;
        public static final int adjust_width=0x7f090001;
        public static final int ageTodayText=0x7f090010;
        public static final int button1=0x7f090021;
        public static final int cardNumberText=0x7f090009;
        public static final int cardinfoScrollView=0x7f090008;
        public static final int civilStatusText=0x7f090011;
        public static final int dateOfBirthText=0x7f09000e;
        public static final int dayOfBirthText=0x7f09000f;
        public static final int english_lang_change_button=0x7f090022;
        public static final int genderImage=0x7f09000d;
        public static final int genderText=0x7f09000c;
        public static final int idNumEditText=0x7f090017;
        public static final int idNumNewEditText=0x7f090020;
        public static final int linearLayout=0x7f090014;
        public static final int linearLayout1=0x7f09001d;
        public static final int linearLayout2=0x7f09001c;
        public static final int menu_about=0x7f090024;
        public static final int newCardNumberText=0x7f09000b;
        public static final int new_id_button=0x7f090013;
        public static final int new_id_form_layout=0x7f09001e;
        public static final int old_id_button=0x7f090012;
        public static final int old_id_form_layout=0x7f090015;
        public static final int radio0=0x7f09001a;
        public static final int radio1=0x7f09001b;
        public static final int radioGroup1=0x7f090019;
        public static final int sinhala_lang_change_button=0x7f090023;
        public static final int textView=0x7f09000a;
        public static final int textView1=0x7f090003;
        public static final int textView2=0x7f090004;
        public static final int textView3=0x7f090005;
        public static final int textView4=0x7f090006;
        public static final int textViewLastChar=0x7f090018;
        public static final int textViewNewNum=0x7f09001f;
        public static final int textViewOldNum=0x7f090016;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f070000;
    }
    public static final class layout {
        public static final int about_idinfo_app=0x7f030000;
        public static final int activity_card_holder_detail=0x7f030001;
        public static final int activity_idinfo=0x7f030002;
        public static final int activity_new_card_holder_detail=0x7f030003;
    }
    public static final class menu {
        public static final int about_idinfo_app=0x7f080000;
        public static final int activity_card_holder_detail=0x7f080001;
        public static final int activity_idinfo=0x7f080002;
    }
    public static final class string {
        public static final int V=0x7f040001;
        public static final int X=0x7f040002;
        public static final int about_app_text=0x7f040003;
        public static final int about_developer=0x7f040004;
        public static final int accept=0x7f04002c;
        public static final int admob_id=0x7f04002d;
        public static final int age_as_of_today=0x7f040005;
        public static final int app_name=0x7f040006;
        public static final int auth_google_play_services_client_facebook_display_name=0x7f04002e;
        public static final int auth_google_play_services_client_google_display_name=0x7f04002f;
        public static final int build_date=0x7f040007;
        public static final int card_number_label=0x7f040008;
        public static final int chane_language_label=0x7f040009;
        public static final int civil_status_label=0x7f04000a;
        public static final int civil_status_v=0x7f04000b;
        public static final int civil_status_x=0x7f04000c;
        public static final int common_google_play_services_unknown_issue=0x7f040000;
        public static final int create_calendar_message=0x7f040030;
        public static final int create_calendar_title=0x7f040031;
        public static final int date_of_birth_label=0x7f04000d;
        public static final int day=0x7f04000e;
        public static final int day_of_birth_label=0x7f04000f;
        public static final int days=0x7f040010;
        public static final int decline=0x7f040032;
        public static final int developer_details=0x7f040011;
        public static final int english=0x7f040012;
        public static final int error_title=0x7f040013;
        public static final int errorneus_card_number_ERROR=0x7f040014;
        public static final int gender_female=0x7f040015;
        public static final int gender_label=0x7f040016;
        public static final int gender_male=0x7f040017;
        public static final int get_id_detail_button_label=0x7f040018;
        public static final int id_card_hint=0x7f040019;
        public static final int id_card_input_prompt=0x7f04001a;
        public static final int last_character=0x7f04001b;
        public static final int menu_back=0x7f04001c;
        public static final int menu_settings=0x7f04001d;
        public static final int new_card_number_label=0x7f04001e;
        public static final int new_id_card=0x7f04001f;
        public static final int new_id_number_label=0x7f040020;
        public static final int not_available=0x7f040021;
        public static final int ok=0x7f040022;
        public static final int old_id_card=0x7f040023;
        public static final int old_id_number_label=0x7f040024;
        public static final int settings_about_app=0x7f040025;
        public static final int should_be_12_chars_ERROR=0x7f040026;
        public static final int should_be_9_chars_ERROR=0x7f040027;
        public static final int sinhala=0x7f040028;
        public static final int store_picture_message=0x7f040033;
        public static final int store_picture_title=0x7f040034;
        public static final int title_activity_about_idinfo_app=0x7f040029;
        public static final int title_activity_card_holder_detail=0x7f04002a;
        public static final int years=0x7f04002b;
    }
    public static final class style {
        public static final int AppTheme=0x7f050000;
        public static final int FormTextDetailLabel=0x7f050001;
        public static final int FormTextLabel=0x7f050002;
        public static final int Theme_IAPTheme=0x7f050003;
    }
    public static final class styleable {
        /** Attributes that can be used with a AdsAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #AdsAttrs_adSize com.beldarel.idinfo.v2:adSize}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adSizes com.beldarel.idinfo.v2:adSizes}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adUnitId com.beldarel.idinfo.v2:adUnitId}</code></td><td></td></tr>
           </table>
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adSizes
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link com.beldarel.idinfo.v2.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.


          <p>May be one or more of the following constant values.</p>
          <table>
          <colgroup align="left" />
          <colgroup align="left" />
          <colgroup align="left" />
          <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
          <tr><td><code>standard</code></td><td>0</td><td></td></tr>
          <tr><td><code>banner</code></td><td>1</td><td></td></tr>
          <tr><td><code>mediumRectangle</code></td><td>2</td><td></td></tr>
          <tr><td><code>fullBanner</code></td><td>3</td><td></td></tr>
          <tr><td><code>leaderboard</code></td><td>4</td><td></td></tr>
          <tr><td><code>smartBanner</code></td><td>5</td><td></td></tr>
          </table>

          @attr name com.beldarel.idinfo.v2:adSize

         */
        public static final int AdsAttrs_adSize = 0;
        /**
          <p>This symbol is the offset where the {@link com.beldarel.idinfo.v2.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.




          @attr name com.beldarel.idinfo.v2:adSizes
         */
        public static final int AdsAttrs_adSizes = 1;
        /**
          <p>This symbol is the offset where the {@link com.beldarel.idinfo.v2.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.

          <p>Must be a string value, using '\\;' to escape characters such as
    <ul>
    <li>'\n' or '&#92;u000A' for a newline,</li>
    <li>'\r' or '&#92;u000D' for a carriage return</li>
    <li>'\t' or '&#92;u0009' for a tab</li>
    <li>'&nbsp;' or '&#92;u0020' for a space</li>
    <li>'\\' or '&#92;u005C' for a '\' character.</li>
    </ul>

          @attr name com.beldarel.idinfo.v2:adUnitId
         */
        public static final int AdsAttrs_adUnitId = 2;
        /** Attributes that can be used with a LoadingImageView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #LoadingImageView_circleCrop com.beldarel.idinfo.v2:circleCrop}</code></td><td> Specifies whether the image should be circle-cropped.</td></tr>
           <tr><td><code>{@link #LoadingImageView_imageAspectRatio com.beldarel.idinfo.v2:imageAspectRatio}</code></td><td> Ratio of image height/image width.</td></tr>
           <tr><td><code>{@link #LoadingImageView_imageAspectRatioAdjust com.beldarel.idinfo.v2:imageAspectRatioAdjust}</code></td><td> Specifies how to adjust the ratio of image size.</td></tr>
           </table>
           @see #LoadingImageView_circleCrop
           @see #LoadingImageView_imageAspectRatio
           @see #LoadingImageView_imageAspectRatioAdjust
         */
        public static final int[] LoadingImageView = {
            0x7f010003, 0x7f010004, 0x7f010005
        };
        /**
          <p> Ratio of image height/image width. 
<p>Must be a floating point value, such as "<code>1.2</code>".

          @attr name com.beldarel.idinfo.v2:imageAspectRatio
         */
        public static final int LoadingImageView_imageAspectRatio = 1;
        /**
          <p> Specifies how to adjust the ratio of image size.

<p>Must be one or more (separated by '|') of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>none</code></td><td>0x0</td><td></td></tr>
<tr><td><code>adjust_width</code></td><td>0x1</td><td></td></tr>
<tr><td><code>adjust_height</code></td><td>0x2</td><td></td></tr>
</table>

          @attr name com.beldarel.idinfo.v2:imageAspectRatioAdjust
         */
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        /**
          <p> Specifies whether the image should be circle-cropped.
<p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".

          @attr name com.beldarel.idinfo.v2:circleCrop
         */
        public static final int LoadingImageView_circleCrop = 2;
    }
}
