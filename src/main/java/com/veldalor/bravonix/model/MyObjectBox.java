package com.veldalor.bravonix.model;

import java.nio.Buffer;

import k8.b_2;
import k8.d;

import l8.a_2;

import w5.n;

/**
 * All built-in entity classes available in this MyObjectBox.
 */
public class MyObjectBox {
    /**
     * Each buildEntity method declares one entity: e gives its uid and entity id, f the last
     * property uid and id, d starts the properties and c closes the entity.
     */
    private static void buildEntityAppClass(d modelBuilder) {
        d.a_2 entityAppClass =
        modelBuilder.new a_2("AppClass");
        // The pair passed to f must equal the uid and id of the highest property, here appClass
        // with id 3.
        entityAppClass.e(7868776248796792919L, 1);
        entityAppClass.f(2360921496284004864L, 3);
        entityAppClass.d();

        // Properties of type 6 are used for every id column, 9 for string columns and 5 for int
        // columns in this model.
        d.b_2 propertyAppClassId = entityAppClass.g(6, "id");
        propertyAppClassId.b(1042572708601706505L, 1);
        // All id properties get flags 129, except GeneralSettings whose id gets only flag 1.
        propertyAppClassId.a(129);

        d.b_2 propertyAppClassPkg = entityAppClass.g(9, "pkg");
        propertyAppClassPkg.b(5037604320618331413L, 2);

        d.b_2 propertyAppClassAppClass = entityAppClass.g(9, "appClass");
        propertyAppClassAppClass.b(2360921496284004864L, 3);

        entityAppClass.c();
    }

    private static void buildEntityAppFolder(d modelBuilder) {
        d.a_2 entityAppFolder =modelBuilder.new a_2("AppFolder");
        entityAppFolder.e(5456879406461541939L, 2);
        entityAppFolder.f(5325708403632124716L, 3);
        entityAppFolder.d();

        d.b_2 propertyAppFolderId = entityAppFolder.g(6, "id");
        propertyAppFolderId.b(2217190415157042168L, 1);
        propertyAppFolderId.a(129);

        d.b_2 propertyAppFolderNumber =  entityAppFolder.g(5, "number");
        propertyAppFolderNumber.b(7079675665695934578L, 2);

        d.b_2 propertyAppFolderName =
                entityAppFolder.g(9, "name");
        propertyAppFolderName.b(5325708403632124716L, 3);

        // The b and a calls open a relation block; the relation named g2Apps targets G2App, whose
        // uid 8875048011742288043 appears in the second table written below.
        entityAppFolder.b();
        {
            entityAppFolder.a();{
                int target = modelBuilder.a.e("g2Apps");
                {
                    modelBuilder.a.k(3);
                    modelBuilder.a.b(1, target);
                    {
                        // Slot 0 receives the relation's own uid and id, and that uid is also the
                        // last relation uid set in getModel.
                        int source = n.c(modelBuilder.a, 1,
                                686039029002943938L);
                        modelBuilder.a.d(0, source);
                    }
                    {
                        // Slot 2 receives entity id 6 with the G2App uid, binding the relation to
                        // G2App's entity entry.
                        int source = n.c(modelBuilder.a, 6,
                                8875048011742288043L);
                        modelBuilder.a.d(2, source);
                    }
                }

                // The finished relation table offset is kept in the entity's list so it is written
                // out when the entity closes.
                entityAppFolder.c.add(Integer.valueOf(modelBuilder.a.f()));
            }
        }

        entityAppFolder.c();
    }

    private static void buildEntityAppWords(d modelBuilder) {
        d.a_2 entityAppWords =modelBuilder.new a_2("AppWords");
        entityAppWords.e(5956030100829427553L, 3);
        entityAppWords.f(8191106028235543097L, 4);
        entityAppWords.d();

        d.b_2 propertyAppWordsId = entityAppWords.g(6, "id");
        propertyAppWordsId.b(4160130445920362039L, 1);
        propertyAppWordsId.a(129);

        d.b_2 propertyAppWordsPkg = entityAppWords.g(9, "pkg");
        propertyAppWordsPkg.b(5625322521873352307L, 2);

        d.b_2 propertyAppWordsWords =
                entityAppWords.g(9, "words");
        propertyAppWordsWords.b(6675356112607244142L, 3);

        d.b_2 propertyAppWordsWordClass =
                entityAppWords.g(9, "wordClass");
        propertyAppWordsWordClass.b(8191106028235543097L, 4);

        entityAppWords.c();
    }

    private static void buildEntityBlockName(d modelBuilder) {
        d.a_2 entityBlockName =
                modelBuilder.new a_2("BlockName");
        entityBlockName.e(2688817076411634770L, 4);
        entityBlockName.f(4928308389948495692L, 4);
        entityBlockName.d();

        d.b_2 propertyBlockNameId = entityBlockName.g(6, "id");
        propertyBlockNameId.b(4814225458423246323L, 1);
        propertyBlockNameId.a(129);

        d.b_2 propertyBlockNameName = entityBlockName.g(9, "name");
        propertyBlockNameName.b(750289066342366732L, 2);

        d.b_2 propertyBlockNameIs10MinBlock = entityBlockName.g(5, "Is10MinBlock");
        propertyBlockNameIs10MinBlock.b(8633290589705088636L, 3);

        d.b_2 propertyBlockNameExact = entityBlockName.g(5, "exact");
        propertyBlockNameExact.b(4928308389948495692L, 4);

        entityBlockName.c();
    }

    private static void buildEntityChineseDevice(d modelBuilder) {
        d.a_2 entityChineseDevice =
                modelBuilder.new a_2("ChineseDevice");
        entityChineseDevice.e(6033435299318698338L, 5);
        entityChineseDevice.f(5046038295304379991L, 2);
        entityChineseDevice.d();

        d.b_2 propertyChineseDeviceId = entityChineseDevice.g(6, "id");
        propertyChineseDeviceId.b(5234383219176900342L, 1);
        propertyChineseDeviceId.a(129);

        d.b_2 propertyChineseDeviceName =
                entityChineseDevice.g(9, "name");
        propertyChineseDeviceName.b(5046038295304379991L, 2);

        entityChineseDevice.c();
    }

    private static void buildEntityChineseGuide(d modelBuilder) {
        d.a_2 entityChineseGuide =
                modelBuilder.new a_2("ChineseGuide");
        entityChineseGuide.e(7464655110200030542L, 16);
        entityChineseGuide.f(2096950642661384270L, 5);
        entityChineseGuide.d();

        d.b_2 propertyChineseGuideId = entityChineseGuide.g(6, "id");
        propertyChineseGuideId.b(6674413961099967496L, 1);
        propertyChineseGuideId.a(129);

        d.b_2 propertyChineseGuidePkg = entityChineseGuide.g(9, "pkg");
        propertyChineseGuidePkg.b(4928138336457834720L, 2);

        d.b_2 propertyChineseGuideClasses =
                entityChineseGuide.g(9, "classes");
        propertyChineseGuideClasses.b(6846736896956766140L, 3);

        d.b_2 propertyChineseGuideMessage =
                entityChineseGuide.g(9, "message");
        propertyChineseGuideMessage.b(364611456822043137L, 4);

        d.b_2 propertyChineseGuideSeder = entityChineseGuide.g(5, "seder");
        propertyChineseGuideSeder.b(2096950642661384270L, 5);

        entityChineseGuide.c();
    }

    private static void buildEntityChromeFilterItem(d modelBuilder) {
        d.a_2 entityChromeFilterItem =
                modelBuilder.new a_2("ChromeFilterItem");
        entityChromeFilterItem.e(1413119418556372828L, 17);
        entityChromeFilterItem.f(5917072155406318817L, 2);
        entityChromeFilterItem.d();

        d.b_2 propertyChromeFilterItemId = entityChromeFilterItem.g(6, "id");
        propertyChromeFilterItemId.b(5800405462758521837L, 1);
        propertyChromeFilterItemId.a(129);

        d.b_2 propertyChromeFilterItemUrl =
                entityChromeFilterItem.g(9, "url");
        propertyChromeFilterItemUrl.b(5917072155406318817L, 2);

        entityChromeFilterItem.c();
    }

    private static void buildEntityG2App(d modelBuilder) {
        d.a_2 entityG2App =
                modelBuilder.new a_2("G2App");
        entityG2App.e(8875048011742288043L, 6);
        entityG2App.f(1278648163758065361L, 18);
        entityG2App.d();

        d.b_2 propertyG2AppId = entityG2App.g(6, "id");
        propertyG2AppId.b(2876828720989573680L, 1);
        propertyG2AppId.a(129);

        d.b_2 propertyG2AppName = entityG2App.g(9, "name");
        propertyG2AppName.b(8207970202531573398L, 2);

        d.b_2 propertyG2AppText = entityG2App.g(9, "text");
        propertyG2AppText.b(4745850984758467795L, 3);

        d.b_2 propertyG2AppLogo = entityG2App.g(9, "logo");
        propertyG2AppLogo.b(3750594099674999926L, 4);

        d.b_2 propertyG2AppScreen = entityG2App.g(9, "screen");
        propertyG2AppScreen.b(7067621717429454102L, 5);

        d.b_2 propertyG2AppDownload =
                entityG2App.g(9, "download");
        propertyG2AppDownload.b(8047886482560792550L, 6);

        d.b_2 propertyG2AppDate = entityG2App.g(9, "date");
        propertyG2AppDate.b(6403400506844755457L, 7);

        d.b_2 propertyG2AppLastUpdate = entityG2App.g(9, "lastUpdate");
        propertyG2AppLastUpdate.b(8731714372816024499L, 8);

        d.b_2 propertyG2AppVersion = entityG2App.g(9, "version");
        propertyG2AppVersion.b(4588737742359539428L, 9);

        d.b_2 propertyG2AppSize = entityG2App.g(9, "size");
        propertyG2AppSize.b(8677738632257813901L, 10);

        d.b_2 propertyG2AppPkg = entityG2App.g(9, "pkg");
        propertyG2AppPkg.b(6516172943818175443L, 11);

        d.b_2 propertyG2AppLevel_kp = entityG2App.g(5, "level_kp");
        propertyG2AppLevel_kp.b(2207055082871589390L, 12);

        d.b_2 propertyG2AppLevel_smart =
                entityG2App.g(5, "level_smart");
        propertyG2AppLevel_smart.b(8080990902474886079L, 13);

        d.b_2 propertyG2AppLevel_type = entityG2App.g(5, "level_type");
        propertyG2AppLevel_type.b(7247163730506260287L, 14);

        d.b_2 propertyG2AppFolder = entityG2App.g(5, "folder");
        propertyG2AppFolder.b(7887902875727346154L, 15);

        d.b_2 propertyG2AppHome = entityG2App.g(5, "home");
        propertyG2AppHome.b(4302012011845350172L, 16);

        d.b_2 propertyG2AppFree = entityG2App.g(5, "free");
        propertyG2AppFree.b(6409806892318154751L, 17);

        d.b_2 propertyG2AppPersonal = entityG2App.g(5, "personal");
        propertyG2AppPersonal.b(1278648163758065361L, 18);

        entityG2App.c();
    }

    private static void buildEntityGeneralSettings(d modelBuilder) {
        d.a_2 entityGeneralSettings =
                modelBuilder.new a_2("GeneralSettings");
        entityGeneralSettings.e(2715272433367326122L, 7);
        entityGeneralSettings.f(202404022166648898L, 7);
        entityGeneralSettings.d();

        d.b_2 propertyGeneralSettingsId =
                entityGeneralSettings.g(6, "id");
        propertyGeneralSettingsId.b(3144253049347655628L, 1);
        propertyGeneralSettingsId.a(1);

        d.b_2 propertyGeneralSettingsActionsToAllowOnGP =
                entityGeneralSettings.g(5, "ActionsToAllowOnGP");
        propertyGeneralSettingsActionsToAllowOnGP.b(9218302310168627660L, 2);

        d.b_2 propertyGeneralSettingsChromeBackDelay =
                entityGeneralSettings.g(5, "ChromeBackDelay");
        propertyGeneralSettingsChromeBackDelay.b(6197840475718234869L, 6);

        d.b_2 propertyGeneralSettingsChromeWhiteCloseDelay =
                entityGeneralSettings.g(5, "ChromeWhiteCloseDelay");
        propertyGeneralSettingsChromeWhiteCloseDelay.b(202404022166648898L, 7);

        entityGeneralSettings.c();
    }

    private static void buildEntityKSPackage(d modelBuilder) {
        d.a_2 entityKSPackage =
                modelBuilder.new a_2("KSPackage");
        entityKSPackage.e(1136832032107785330L, 8);
        entityKSPackage.f(3300853769124235440L, 4);
        entityKSPackage.d();

        d.b_2 propertyKSPackageId = entityKSPackage.g(6, "id");
        propertyKSPackageId.b(8650149572280811207L, 1);
        propertyKSPackageId.a(129);

        d.b_2 propertyKSPackageName = entityKSPackage.g(9, "name");
        propertyKSPackageName.b(6768904136010249300L, 2);

        d.b_2 propertyKSPackageLevel = entityKSPackage.g(5, "level");
        propertyKSPackageLevel.b(3521206254790327917L, 3);

        d.b_2 propertyKSPackageToChrome =
                entityKSPackage.g(5, "toChrome");
        propertyKSPackageToChrome.b(3300853769124235440L, 4);

        entityKSPackage.c();
    }

    private static void buildEntityScreenBlock(d modelBuilder) {
        d.a_2 entityScreenBlock =
                modelBuilder.new a_2("ScreenBlock");
        entityScreenBlock.e(2288998234615310426L, 9);
        entityScreenBlock.f(6427299867834468469L, 11);
        entityScreenBlock.d();

        d.b_2 propertyScreenBlockId = entityScreenBlock.g(6, "id");
        propertyScreenBlockId.b(2773912970510047583L, 1);
        propertyScreenBlockId.a(129);

        d.b_2 propertyScreenBlockPkg = entityScreenBlock.g(9, "pkg");
        propertyScreenBlockPkg.b(3387813843599881218L, 2);

        d.b_2 propertyScreenBlockCls = entityScreenBlock.g(9, "cls");
        propertyScreenBlockCls.b(8189678779922346393L, 3);

        d.b_2 propertyScreenBlockX_1 = entityScreenBlock.g(5, "x_1");
        propertyScreenBlockX_1.b(1949741595010292143L, 4);

        d.b_2 propertyScreenBlockX_2 = entityScreenBlock.g(5, "x_2");
        propertyScreenBlockX_2.b(7907122644194941497L, 5);

        d.b_2 propertyScreenBlockY_1 = entityScreenBlock.g(5, "y_1");
        propertyScreenBlockY_1.b(7111945217306695791L, 6);

        d.b_2 propertyScreenBlockY_2 = entityScreenBlock.g(5, "y_2");
        propertyScreenBlockY_2.b(6878983685058725058L, 7);

        d.b_2 propertyScreenBlockLevel = entityScreenBlock.g(5, "level");
        propertyScreenBlockLevel.b(2940179409353652275L, 8);

        d.b_2 propertyScreenBlockHeb = entityScreenBlock.g(5, "heb");
        propertyScreenBlockHeb.b(994790253538117062L, 9);

        d.b_2 propertyScreenBlockWhite = entityScreenBlock.g(5, "white");
        propertyScreenBlockWhite.b(2390829127151760743L, 10);

        d.b_2 propertyScreenBlockRotation =
                entityScreenBlock.g(5, "rotation");
        propertyScreenBlockRotation.b(6427299867834468469L, 11);

        entityScreenBlock.c();
    }

    private static void buildEntitySecLine(d modelBuilder) {
        d.a_2 entitySecLine =
                modelBuilder.new a_2("SecLine");
        entitySecLine.e(4607676340741560950L, 10);
        // Property ids here skip 24, and the highest is to_search with id 25; that pair is what f
        // must carry.
        entitySecLine.f(8833901767457095424L, 25);
        entitySecLine.d();

        d.b_2 propertySecLineId = entitySecLine.g(6, "id");
        propertySecLineId.b(6101129629542707585L, 1);
        propertySecLineId.a(129);

        d.b_2 propertySecLinePkg = entitySecLine.g(9, "pkg");
        propertySecLinePkg.b(5060002723952364042L, 2);

        d.b_2 propertySecLineCls = entitySecLine.g(9, "cls");
        propertySecLineCls.b(4162428225343310566L, 3);

        d.b_2 propertySecLineWords = entitySecLine.g(9, "words");
        propertySecLineWords.b(5198650677921716148L, 4);

        d.b_2 propertySecLineLevel_kp = entitySecLine.g(5, "level_kp");
        propertySecLineLevel_kp.b(6123068952168445366L, 5);

        d.b_2 propertySecLineLevel_magen =
                entitySecLine.g(5, "level_magen");
        propertySecLineLevel_magen.b(8528014152833735309L, 6);

        d.b_2 propertySecLineLevel_type =
                entitySecLine.g(5, "level_type");
        propertySecLineLevel_type.b(5388841996073020572L, 7);

        d.b_2 propertySecLineWeb = entitySecLine.g(5, "web");
        propertySecLineWeb.b(7346269152221925278L, 8);

        d.b_2 propertySecLineText = entitySecLine.g(5, "text");
        propertySecLineText.b(6383247151767319513L, 9);

        d.b_2 propertySecLineExact = entitySecLine.g(5, "exact");
        propertySecLineExact.b(8702364240528087915L, 10);

        d.b_2 propertySecLineWithSpaces =
                entitySecLine.g(5, "withSpaces");
        propertySecLineWithSpaces.b(42158902026298940L, 11);

        d.b_2 propertySecLineNeedTwice =
                entitySecLine.g(5, "needTwice");
        propertySecLineNeedTwice.b(7280191570610944140L, 12);

        d.b_2 propertySecLineShopping = entitySecLine.g(5, "shopping");
        propertySecLineShopping.b(7348556772927684431L, 13);

        d.b_2 propertySecLineNews = entitySecLine.g(5, "news");
        propertySecLineNews.b(6632401256356299585L, 14);

        d.b_2 propertySecLineScreen = entitySecLine.g(5, "screen");
        propertySecLineScreen.b(1500402809273651647L, 15);

        d.b_2 propertySecLineToChrome = entitySecLine.g(5, "toChrome");
        propertySecLineToChrome.b(6768510339226019216L, 16);

        d.b_2 propertySecLineIs10MinBlock =
                entitySecLine.g(5, "Is10MinBlock");
        propertySecLineIs10MinBlock.b(8318918097453422561L, 17);

        d.b_2 propertySecLineSpecial_block =
                entitySecLine.g(5, "special_block");
        // Property ids are not in declaration order (19 before 18, 21 before 20); each id stays
        // tied to its uid, so reordering lines changes nothing but renumbering does.
        propertySecLineSpecial_block.b(5832749552034419408L, 19);

        d.b_2 propertySecLineWhite = entitySecLine.g(5, "white");
        propertySecLineWhite.b(8842052831045052225L, 21);

        d.b_2 propertySecLineId_user = entitySecLine.g(9, "id_user");
        propertySecLineId_user.b(1557532031117105550L, 18);

        d.b_2 propertySecLineType_event =
                entitySecLine.g(9, "type_event");
        propertySecLineType_event.b(4222174999578939589L, 20);

        d.b_2 propertySecLineBlock_msg =
                entitySecLine.g(9, "block_msg");
        propertySecLineBlock_msg.b(8330195378880066720L, 22);

        d.b_2 propertySecLineAuto_click =
                entitySecLine.g(9, "auto_click");
        propertySecLineAuto_click.b(2611120372833528655L, 23);

        d.b_2 propertySecLineTo_search =
                entitySecLine.g(5, "to_search");
        propertySecLineTo_search.b(8833901767457095424L, 25);

        entitySecLine.c();
    }

    private static void buildEntitySpecialBlockPkg(d modelBuilder) {
        d.a_2 entitySpecialBlockPkg =
                modelBuilder.new a_2("SpecialBlockPkg");
        entitySpecialBlockPkg.e(6651854398248260180L, 15);
        entitySpecialBlockPkg.f(1365457990515213401L, 2);
        entitySpecialBlockPkg.d();

        d.b_2 propertySpecialBlockPkgId =
                entitySpecialBlockPkg.g(6, "id");
        propertySpecialBlockPkgId.b(3243462653857640733L, 1);
        propertySpecialBlockPkgId.a(129);

        d.b_2 propertySpecialBlockPkgPkg =
                entitySpecialBlockPkg.g(9, "pkg");
        propertySpecialBlockPkgPkg.b(1365457990515213401L, 2);

        entitySpecialBlockPkg.c();
    }

    private static void buildEntityTelegramFilterItem(d modelBuilder) {
        d.a_2 entityTelegramFilterItem =
                modelBuilder.new a_2("TelegramFilterItem");
        entityTelegramFilterItem.e(2218940011736011713L, 18);
        entityTelegramFilterItem.f(2388784884313763327L, 2);
        entityTelegramFilterItem.d();

        d.b_2 propertyTelegramFilterItemId =
                entityTelegramFilterItem.g(6, "id");
        propertyTelegramFilterItemId.b(7051248465895379109L, 1);
        propertyTelegramFilterItemId.a(129);

        d.b_2 propertyTelegramFilterItemChatId =
                entityTelegramFilterItem.g(5, "chatId");
        propertyTelegramFilterItemChatId.b(2388784884313763327L, 2);

        entityTelegramFilterItem.c();
    }

    private static void buildEntityUserSettings(d modelBuilder) {
        d.a_2 entityUserSettings =
                modelBuilder.new a_2("UserSettings");
        entityUserSettings.e(6150537812225369005L, 11);
        // The last property is date_chrome with id 27, though it is declared in the middle; id 21
        // is absent from the list.
        entityUserSettings.f(3610398256469597120L, 27);
        entityUserSettings.d();

        d.b_2 propertyUserSettingsId =
                entityUserSettings.g(6, "id");
        propertyUserSettingsId.b(1032292915955967386L, 1);
        propertyUserSettingsId.a(129);

        d.b_2 propertyUserSettingsLogo =
                entityUserSettings.g(5, "logo");
        propertyUserSettingsLogo.b(6998259777945375076L, 2);

        d.b_2 propertyUserSettingsActive_chrome =
                entityUserSettings.g(5, "active_chrome");
        propertyUserSettingsActive_chrome.b(5987990318201555728L, 3);

        d.b_2 propertyUserSettingsChrome_search =
                entityUserSettings.g(5, "chrome_search");
        // chrome_search has id 26 while sitting among low ids, so a new property must take id 28
        // and the last property pair must then name it.
        propertyUserSettingsChrome_search.b(8766058750483761893L, 26);

        d.b_2 propertyUserSettingsActive =
                entityUserSettings.g(5, "active");
        propertyUserSettingsActive.b(5172990886531665798L, 4);

        d.b_2 propertyUserSettingsLevel = entityUserSettings.g(5, "level");
        propertyUserSettingsLevel.b(3101914858941974993L, 5);

        d.b_2 propertyUserSettingsLogs = entityUserSettings.g(5, "logs");
        propertyUserSettingsLogs.b(4844991683280348181L, 6);

        d.b_2 propertyUserSettingsDisable_launcher =
                entityUserSettings.g(5, "disable_launcher");
        propertyUserSettingsDisable_launcher.b(6927539091306069257L, 7);

        d.b_2 propertyUserSettingsDate = entityUserSettings.g(9, "date");
        propertyUserSettingsDate.b(1821963771965639252L, 8);

        d.b_2 propertyUserSettingsDate_chrome =
                entityUserSettings.g(9, "date_chrome");
        propertyUserSettingsDate_chrome.b(3610398256469597120L, 27);

        d.b_2 propertyUserSettingsName = entityUserSettings.g(9, "name");
        propertyUserSettingsName.b(4402266412185088424L, 9);

        d.b_2 propertyUserSettingsPhone =
                entityUserSettings.g(9, "phone");
        propertyUserSettingsPhone.b(8796378071869210290L, 10);

        d.b_2 propertyUserSettingsAddress =
                entityUserSettings.g(9, "address");
        propertyUserSettingsAddress.b(364841709136486335L, 11);

        d.b_2 propertyUserSettingsLevel_1 =
                entityUserSettings.g(5, "level_1");
        propertyUserSettingsLevel_1.b(197557163848669202L, 12);

        d.b_2 propertyUserSettingsLevel_2 =
                entityUserSettings.g(5, "level_2");
        propertyUserSettingsLevel_2.b(7083138484883517696L, 13);

        d.b_2 propertyUserSettingsLevel_3 =
                entityUserSettings.g(5, "level_3");
        propertyUserSettingsLevel_3.b(946970302838369784L, 14);

        d.b_2 propertyUserSettingsLevel_4 =
                entityUserSettings.g(5, "level_4");
        propertyUserSettingsLevel_4.b(2511959310851371726L, 15);

        d.b_2 propertyUserSettingsLevel_5 =
                entityUserSettings.g(5, "level_5");
        propertyUserSettingsLevel_5.b(8561828377504969473L, 16);

        d.b_2 propertyUserSettingsLevel_6 =
                entityUserSettings.g(5, "level_6");
        propertyUserSettingsLevel_6.b(6722945586729627237L, 17);

        d.b_2 propertyUserSettingsLevel_7 =
                entityUserSettings.g(5, "level_7");
        propertyUserSettingsLevel_7.b(2491231806705342075L, 18);

        d.b_2 propertyUserSettingsLevel_8 =
                entityUserSettings.g(5, "level_8");
        propertyUserSettingsLevel_8.b(6941619739559537135L, 19);

        d.b_2 propertyUserSettingsLevel_9 =
                entityUserSettings.g(5, "level_9");
        propertyUserSettingsLevel_9.b(3600058930606346427L, 20);

        d.b_2 propertyUserSettingsKnoxOn =
                entityUserSettings.g(5, "knoxOn");
        propertyUserSettingsKnoxOn.b(5753002385427705742L, 22);

        d.b_2 propertyUserSettingsSafeSearchStart =
                entityUserSettings.g(9, "SafeSearchStart");
        propertyUserSettingsSafeSearchStart.b(555805611648050321L, 23);

        d.b_2 propertyUserSettingsSafeSearchMiddle =
                entityUserSettings.g(9, "SafeSearchMiddle");
        propertyUserSettingsSafeSearchMiddle.b(4175664850125545003L, 24);

        d.b_2 propertyUserSettingsSafeSearchEnd =
                entityUserSettings.g(9, "SafeSearchEnd");
        propertyUserSettingsSafeSearchEnd.b(964794822166994525L, 25);

        entityUserSettings.c();
    }

    private static void buildEntityWebViewWL(d modelBuilder) {
        d.a_2 entityWebViewWL =
                modelBuilder.new a_2("WebViewWL");
        entityWebViewWL.e(1214223563632880813L, 12);
        entityWebViewWL.f(6284982224939419875L, 2);
        entityWebViewWL.d();

        d.b_2 propertyWebViewWLId = entityWebViewWL.g(6, "id");
        propertyWebViewWLId.b(6148134149855687903L, 1);
        propertyWebViewWLId.a(129);

        d.b_2 propertyWebViewWLPkg = entityWebViewWL.g(9, "pkg");
        propertyWebViewWLPkg.b(6284982224939419875L, 2);

        entityWebViewWL.c();
    }

    private static void buildEntityWebWords(d modelBuilder) {
        d.a_2 entityWebWords =
                modelBuilder.new a_2("WebWords");
        entityWebWords.e(7365284025493364142L, 13);
        entityWebWords.f(3229875534059062463L, 10);
        entityWebWords.d();

        d.b_2 propertyWebWordsId = entityWebWords.g(6, "id");
        propertyWebWordsId.b(6667493806072644209L, 1);
        propertyWebWordsId.a(129);

        d.b_2 propertyWebWordsWords = entityWebWords.g(9, "words");
        propertyWebWordsWords.b(1153230130929268518L, 2);

        d.b_2 propertyWebWordsAllClasses =
                entityWebWords.g(5, "allClasses");
        propertyWebWordsAllClasses.b(983547404685961145L, 3);

        d.b_2 propertyWebWordsExact = entityWebWords.g(5, "exact");
        propertyWebWordsExact.b(2083168737605453396L, 4);

        d.b_2 propertyWebWordsWithSpaces =
                entityWebWords.g(5, "withSpaces");
        propertyWebWordsWithSpaces.b(162681643057199788L, 5);

        d.b_2 propertyWebWordsWhiteWord =
                entityWebWords.g(5, "whiteWord");
        propertyWebWordsWhiteWord.b(3383243597662766010L, 6);

        d.b_2 propertyWebWordsShopping =
                entityWebWords.g(5, "shopping");
        propertyWebWordsShopping.b(7278929045788382582L, 7);

        d.b_2 propertyWebWordsNews = entityWebWords.g(5, "news");
        propertyWebWordsNews.b(7794160539532168103L, 8);

        d.b_2 propertyWebWordsNeedTwice =
                entityWebWords.g(5, "needTwice");
        propertyWebWordsNeedTwice.b(3422952621169107492L, 9);

        d.b_2 propertyWebWordsText = entityWebWords.g(5, "text");
        propertyWebWordsText.b(3229875534059062463L, 10);

        entityWebWords.c();
    }

    private static void buildEntityWebWordsClass(d modelBuilder) {
        d.a_2 entityWebWordsClass =
                modelBuilder.new a_2("WebWordsClass");
        entityWebWordsClass.e(8186809504902937278L, 14);
        entityWebWordsClass.f(182380900937806872L, 3);
        entityWebWordsClass.d();

        d.b_2 propertyWebWordsClassId =
                entityWebWordsClass.g(6, "id");
        propertyWebWordsClassId.b(421751499250918329L, 1);
        propertyWebWordsClassId.a(129);

        d.b_2 propertyWebWordsClassPkg =
                entityWebWordsClass.g(9, "pkg");
        propertyWebWordsClassPkg.b(977231108852064829L, 2);

        d.b_2 propertyWebWordsClassAppClass =
                entityWebWordsClass.g(9, "appClass");
        propertyWebWordsClassAppClass.b(182380900937806872L, 3);

        entityWebWordsClass.c();
    }

    /**
     * Creates a store builder for the model named "default" with all entities registered.
     */
    public static b_2 builder() {
        // Every entity declared in getModel needs a matching registration here, else it has no
        // cursor factory or properties in the store.
        b_2 storeBuilder = new b_2(getModel());
        storeBuilder.a(AppClass_.__INSTANCE);
        storeBuilder.a(AppFolder_.__INSTANCE);
        storeBuilder.a(AppWords_.__INSTANCE);
        storeBuilder.a(BlockName_.__INSTANCE);
        storeBuilder.a(ChineseDevice_.__INSTANCE);
        storeBuilder.a(ChineseGuide_.__INSTANCE);
        storeBuilder.a(ChromeFilterItem_.__INSTANCE);
        storeBuilder.a(G2App_.__INSTANCE);
        storeBuilder.a(GeneralSettings_.__INSTANCE);
        storeBuilder.a(KSPackage_.__INSTANCE);
        storeBuilder.a(ScreenBlock_.__INSTANCE);
        storeBuilder.a(SecLine_.__INSTANCE);
        storeBuilder.a(SpecialBlockPkg_.__INSTANCE);
        storeBuilder.a(TelegramFilterItem_.__INSTANCE);
        storeBuilder.a(UserSettings_.__INSTANCE);
        storeBuilder.a(WebViewWL_.__INSTANCE);
        storeBuilder.a(WebWords_.__INSTANCE);
        storeBuilder.a(WebWordsClass_.__INSTANCE);
        return storeBuilder;
    }

    private static byte[] getModel() {
        d modelBuilder = new d();
        // The last entity is TelegramFilterItem, id 18 with its uid; a new entity must take id 19
        // and update both values.
        modelBuilder.c = 18;
        modelBuilder.d = 2218940011736011713L;
        // The last index pair is left as 0; the last relation pair is 1 with the uid of the g2Apps
        // relation in AppFolder.
        modelBuilder.e = (int) 0;
        modelBuilder.f = 0;
        modelBuilder.g = (int) 1;
        modelBuilder.h = 686039029002943938L;

        buildEntityAppClass(modelBuilder);
        buildEntityAppFolder(modelBuilder);
        buildEntityAppWords(modelBuilder);
        buildEntityBlockName(modelBuilder);
        buildEntityChineseDevice(modelBuilder);
        buildEntityChineseGuide(modelBuilder);
        buildEntityChromeFilterItem(modelBuilder);
        buildEntityG2App(modelBuilder);
        buildEntityGeneralSettings(modelBuilder);
        buildEntityKSPackage(modelBuilder);
        buildEntityScreenBlock(modelBuilder);
        buildEntitySecLine(modelBuilder);
        buildEntitySpecialBlockPkg(modelBuilder);
        buildEntityTelegramFilterItem(modelBuilder);
        buildEntityUserSettings(modelBuilder);
        buildEntityWebViewWL(modelBuilder);
        buildEntityWebWords(modelBuilder);
        buildEntityWebWordsClass(modelBuilder);
        // The model name and the entity vector are written before the root table starts, as a
        // table cannot hold objects begun inside it.
        int name = modelBuilder.a.e("default");
        int modelOffset = modelBuilder.a(modelBuilder.b);

        // The root table has 9 slots; slot 0 holds 2, slot 1 the name, slot 2 the long 1 and slot
        // 3 the entity vector.
        modelBuilder.a.k(9);
        modelBuilder.a.b(1, name);
        modelBuilder.a.a(0, (int) 2L);

        // write the long value 1 into slot 2
        a_2 fieldBuffer = modelBuilder.a;
        // Aligns to 8 bytes before writing the long, so the value lands on an 8-byte boundary in
        // the buffer.
        fieldBuffer.h(8, 0);
        fieldBuffer.a.putLong(fieldBuffer.b -= 8, 1L);
        fieldBuffer.j(2);

        modelBuilder.a.b(3, modelOffset);

        // These checks see boxed values set above, so each last id pair is written; slots 4, 5 and
        // 7 take the entity, index and relation pairs.
        if (modelBuilder.c != null) {
            int cId = n.c(modelBuilder.a, modelBuilder.c, modelBuilder.d);
            modelBuilder.a.d(4, cId);
        }
        if (modelBuilder.e != null) {
            int iId = n.c(modelBuilder.a, modelBuilder.e, modelBuilder.f);
            modelBuilder.a.d(5, iId);
        }
        if (modelBuilder.g != null) {
            int rId = n.c(modelBuilder.a, modelBuilder.g, modelBuilder.h);
            modelBuilder.a.d(7, rId);
        }
        int data = modelBuilder.a.f();

        // finish the buffer with the root table offset
        a_2 rootBuffer = modelBuilder.a;
        // The root offset points back from the buffer end; for example, buffer size 100 with the
        // table at 60 gives 100 - 60 + 4 = 44.
        rootBuffer.h(rootBuffer.c, 4);
        rootBuffer.h(4, 0);
        int rootOffset = rootBuffer.g() - data + 4;
        rootBuffer.a.putInt(rootBuffer.b -= 4, rootOffset);
        ((Buffer) rootBuffer.a).position(rootBuffer.b);
        // Marks the buffer finished so the returned bytes begin at the root offset just written.
        rootBuffer.g = true;
        return modelBuilder.a.i();
    }
}
