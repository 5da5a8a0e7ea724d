/*
 * Holds the app's visual styling as public fields grouped by kind: view backgrounds, flat shadows,
 * text styles, color strings, button styles, a grid item style, a separator thickness and paging
 * dots. No field has an initializer and the constructor is empty, so a caller builds an instance
 * and then fills each field it needs. Every field is public and mutable, so any holder of the
 * object can change the styling it describes.
 */
package com.app.wearwatchface.model;

public class AppLookAndFeel
{
    /**
     * One ViewBackground per screen area; the constructor sets none of them, so each stays null
     * until assigned.
     */
    public ViewBackground               background_billboard                                ;
    public ViewBackground               app_background                                      ;
    public ViewBackground               app_splash_background                               ;
    public ViewBackground               menu_background                                     ;
    public ViewBackground               menu_support_background                             ;
    public ViewBackground               popup_background                                    ;
    public ViewBackground               heading_background                                  ;


    /**
     * Flat shadow settings for popups, popup headings and menu options.
     */
    public FlatShadowInfo               shadow_popup                                        ;
    public FlatShadowInfo               shadow_popup_heading                                ;
    public FlatShadowInfo               shadow_menuoption                                   ;


    /**
     * Text styles for the labels of app, model, brand and info screens, with light and dark
     * variants of the info description.
     */
    public AppTextInfo                  txt_app_name                                        ;
    public AppTextInfo                  txt_model_name                                      ;
    public AppTextInfo                  txt_info_heading                                    ;
    public AppTextInfo                  txt_info_description_light                          ;
    public AppTextInfo                  txt_brand_name                                      ;
    public AppTextInfo                  txt_powerby                                         ;
    public AppTextInfo                  txt_info_description_dark                           ;
    public AppTextInfo                  txt_info_moredesign_desc                            ;
    public AppTextInfo                  txt_info_moredesign_title                           ;


    /**
     * Colors are held as String values rather than int colors; the constructor leaves each one
     * null.
     */
    public String                       color_saperation_line                               ;
    public String                       color_listitem_normal                               ;
    public String                       color_listitem_selected                             ;
    public String                       color_focus                                         ;
    public String                       color_focus_defualt                                 ;

    /**
     * Button styles, one per button role, all null until assigned.
     */
    public AppButtonInfo                btn_moredesign_listitem                             ;
    public AppButtonInfo                btn_moredesign_install                              ;
    public AppButtonInfo                btn_contact_us                                      ;
    public AppButtonInfo                btn_default                                         ;
    public AppButtonInfo                btn_upgrade_pro                                     ;
    public AppButtonInfo                btn_send_love                                       ;
    public AppButtonInfo                btn_visit_shop                                      ;
    public AppButtonInfo                btn_send_to_wear                                    ;
    public AppButtonInfo                btn_choice                                          ;
    public AppButtonInfo                btn_referesh_weather                                ;
    public AppButtonInfo                btn_footer_tab                                      ;


    public GridItemStyleInfo            app_griditem                                        ;

    /**
     * Separator line thickness, 0 until assigned, used alongside color_saperation_line above.
     */
    public int                          thickness_saperation_line                           ;

    /**
     * Paging dot styles, one for the app and one for the tutorial pages.
     */
    public PagingDotInfo                app_paging_dot                                      ;
    public PagingDotInfo                app_tutorial_paging_dot                             ;

    /**
     * Empty constructor: every object field stays null and the int stays 0, so code reading an
     * instance must check or fill a field before using it.
     */
    public AppLookAndFeel()
    {

    }
}
