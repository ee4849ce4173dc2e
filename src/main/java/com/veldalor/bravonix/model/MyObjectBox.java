/*
 * Builds the ObjectBox schema for eighteen entities as a byte-array model and pairs it with each
 * entity's info object in a store builder. builder() calls getModel(), which first records the
 * last entity, index and relation ids and then calls one buildEntity method per entity. Each of
 * those opens an entity, sets its id, last property id and flags, adds properties as a type code
 * plus an id/uid pair, and closes it with entityDone. The ids and uids here have to agree with the
 * per-entity info classes, such as KSPackage_, that builder() registers in the same alphabetical
 * order.
 */
package com.veldalor.bravonix.model;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * All built-in entity classes available in this MyObjectBox.
 */
public class MyObjectBox {
    /**
     * Each buildEntity method declares one entity: id gives its entity id and uid, lastPropertyId the
     * last property id and uid, flags(1) lets reads use the no-arg constructor, entityDone closes it.
     */
    private static void buildEntityAppClass(ModelBuilder modelBuilder) {
        // modelBuilder.entity starts a new entity with this name, and the calls that follow, up to
        // entityDone, all describe this one entity.
        ModelBuilder.EntityBuilder entityAppClass =
        modelBuilder.entity("AppClass");
        // The pair passed to lastPropertyId must equal the id and uid of the highest property, here
        // appClass with id 3.
        entityAppClass.id(1, 7868776248796792919L);
        entityAppClass.lastPropertyId(3, 2360921496284004864L);
        entityAppClass.flags(1);

        // Type code 6 is ObjectBox's long type, matching a long id field. Every entity in this
        // model declares property id 1, named id, with this type and flags 129.
        ModelBuilder.PropertyBuilder propertyAppClassId = entityAppClass.property("id", 6);
        propertyAppClassId.id(1, 1042572708601706505L);
        // All id properties get flags 129 (id, self-assignable), so ids sent by the server are kept.
        propertyAppClassId.flags(129);

        // Type code 9 is the string type, so pkg and appClass, ids 2 and 3, are both string
        // properties.
        ModelBuilder.PropertyBuilder propertyAppClassPkg = entityAppClass.property("pkg", 9);
        propertyAppClassPkg.id(2, 5037604320618331413L);

        ModelBuilder.PropertyBuilder propertyAppClassAppClass = entityAppClass.property("appClass", 9);
        propertyAppClassAppClass.id(3, 2360921496284004864L);

        // entityDone closes AppClass; getModel then calls buildEntityAppFolder, which opens its
        // own entity.
        entityAppClass.entityDone();
    }

    private static void buildEntityAppFolder(ModelBuilder modelBuilder) {
        // AppFolder is entity 2, and besides its three properties it declares the only relation in
        // the whole model.
        ModelBuilder.EntityBuilder entityAppFolder =modelBuilder.entity("AppFolder");
        entityAppFolder.id(2, 5456879406461541939L);
        entityAppFolder.lastPropertyId(3, 5325708403632124716L);
        entityAppFolder.flags(1);

        ModelBuilder.PropertyBuilder propertyAppFolderId = entityAppFolder.property("id", 6);
        propertyAppFolderId.id(1, 2217190415157042168L);
        propertyAppFolderId.flags(129);

        // Type code 5 is the 32-bit int type, so number is stored as an int.
        ModelBuilder.PropertyBuilder propertyAppFolderNumber =  entityAppFolder.property("number", 5);
        propertyAppFolderNumber.id(2, 7079675665695934578L);

        ModelBuilder.PropertyBuilder propertyAppFolderName =
                entityAppFolder.property("name", 9);
        propertyAppFolderName.id(3, 5325708403632124716L);

        // The relation named g2Apps (relation id 1) targets G2App, entity id 6 with uid
        // 8875048011742288043.
        entityAppFolder.relation("g2Apps", 1, 686039029002943938L, 6, 8875048011742288043L);

        // The relation is added before entityDone, so it belongs to AppFolder. Its relation id 1
        // and uid are the same pair getModel passes to lastRelationId, and its target pair would
        // have to change along with G2App's entity id and uid.
        entityAppFolder.entityDone();
    }

    private static void buildEntityAppWords(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityAppWords =modelBuilder.entity("AppWords");
        // Entity id 3. AppWords has four properties with ids 1 to 4 and no gaps; the three after
        // id are strings.
        entityAppWords.id(3, 5956030100829427553L);
        entityAppWords.lastPropertyId(4, 8191106028235543097L);
        entityAppWords.flags(1);

        ModelBuilder.PropertyBuilder propertyAppWordsId = entityAppWords.property("id", 6);
        propertyAppWordsId.id(1, 4160130445920362039L);
        propertyAppWordsId.flags(129);

        ModelBuilder.PropertyBuilder propertyAppWordsPkg = entityAppWords.property("pkg", 9);
        propertyAppWordsPkg.id(2, 5625322521873352307L);

        ModelBuilder.PropertyBuilder propertyAppWordsWords =
                entityAppWords.property("words", 9);
        propertyAppWordsWords.id(3, 6675356112607244142L);

        ModelBuilder.PropertyBuilder propertyAppWordsWordClass =
                entityAppWords.property("wordClass", 9);
        propertyAppWordsWordClass.id(4, 8191106028235543097L);

        entityAppWords.entityDone();
    }

    private static void buildEntityBlockName(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBlockName =
                modelBuilder.entity("BlockName");
        // Entity id 4. BlockName has one string, name, and two int properties, Is10MinBlock and
        // exact, whose names are stored exactly as written, capital letter included.
        entityBlockName.id(4, 2688817076411634770L);
        entityBlockName.lastPropertyId(4, 4928308389948495692L);
        entityBlockName.flags(1);

        ModelBuilder.PropertyBuilder propertyBlockNameId = entityBlockName.property("id", 6);
        propertyBlockNameId.id(1, 4814225458423246323L);
        propertyBlockNameId.flags(129);

        ModelBuilder.PropertyBuilder propertyBlockNameName = entityBlockName.property("name", 9);
        propertyBlockNameName.id(2, 750289066342366732L);

        ModelBuilder.PropertyBuilder propertyBlockNameIs10MinBlock = entityBlockName.property("Is10MinBlock", 5);
        propertyBlockNameIs10MinBlock.id(3, 8633290589705088636L);

        ModelBuilder.PropertyBuilder propertyBlockNameExact = entityBlockName.property("exact", 5);
        propertyBlockNameExact.id(4, 4928308389948495692L);

        entityBlockName.entityDone();
    }

    private static void buildEntityChineseDevice(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityChineseDevice =
                modelBuilder.entity("ChineseDevice");
        // Entity id 5. With only id and name, the last property pair is name's: id 2 and its uid.
        entityChineseDevice.id(5, 6033435299318698338L);
        entityChineseDevice.lastPropertyId(2, 5046038295304379991L);
        entityChineseDevice.flags(1);

        ModelBuilder.PropertyBuilder propertyChineseDeviceId = entityChineseDevice.property("id", 6);
        propertyChineseDeviceId.id(1, 5234383219176900342L);
        propertyChineseDeviceId.flags(129);

        ModelBuilder.PropertyBuilder propertyChineseDeviceName =
                entityChineseDevice.property("name", 9);
        propertyChineseDeviceName.id(2, 5046038295304379991L);

        entityChineseDevice.entityDone();
    }

    private static void buildEntityChineseGuide(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityChineseGuide =
                modelBuilder.entity("ChineseGuide");
        // Entity id 16, although this method runs sixth. getModel calls the builders in name
        // order, so entity ids do not rise with call order, and nothing here needs them to.
        entityChineseGuide.id(16, 7464655110200030542L);
        entityChineseGuide.lastPropertyId(5, 2096950642661384270L);
        entityChineseGuide.flags(1);

        ModelBuilder.PropertyBuilder propertyChineseGuideId = entityChineseGuide.property("id", 6);
        propertyChineseGuideId.id(1, 6674413961099967496L);
        propertyChineseGuideId.flags(129);

        ModelBuilder.PropertyBuilder propertyChineseGuidePkg = entityChineseGuide.property("pkg", 9);
        propertyChineseGuidePkg.id(2, 4928138336457834720L);

        ModelBuilder.PropertyBuilder propertyChineseGuideClasses =
                entityChineseGuide.property("classes", 9);
        propertyChineseGuideClasses.id(3, 6846736896956766140L);

        ModelBuilder.PropertyBuilder propertyChineseGuideMessage =
                entityChineseGuide.property("message", 9);
        propertyChineseGuideMessage.id(4, 364611456822043137L);

        // seder is the only int among ChineseGuide's properties; pkg, classes and message are
        // strings.
        ModelBuilder.PropertyBuilder propertyChineseGuideSeder = entityChineseGuide.property("seder", 5);
        propertyChineseGuideSeder.id(5, 2096950642661384270L);

        entityChineseGuide.entityDone();
    }

    private static void buildEntityChromeFilterItem(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityChromeFilterItem =
                modelBuilder.entity("ChromeFilterItem");
        // Entity id 17, with a single string property, url, besides the id.
        entityChromeFilterItem.id(17, 1413119418556372828L);
        entityChromeFilterItem.lastPropertyId(2, 5917072155406318817L);
        entityChromeFilterItem.flags(1);

        ModelBuilder.PropertyBuilder propertyChromeFilterItemId = entityChromeFilterItem.property("id", 6);
        propertyChromeFilterItemId.id(1, 5800405462758521837L);
        propertyChromeFilterItemId.flags(129);

        ModelBuilder.PropertyBuilder propertyChromeFilterItemUrl =
                entityChromeFilterItem.property("url", 9);
        propertyChromeFilterItemUrl.id(2, 5917072155406318817L);

        entityChromeFilterItem.entityDone();
    }

    private static void buildEntityG2App(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityG2App =
                modelBuilder.entity("G2App");
        // Entity id 6 and this uid are the target pair named by AppFolder's g2Apps relation.
        entityG2App.id(6, 8875048011742288043L);
        // G2App has eighteen properties with ids 1 to 18 and no gaps, so personal, id 18, supplies
        // the last property pair.
        entityG2App.lastPropertyId(18, 1278648163758065361L);
        entityG2App.flags(1);

        ModelBuilder.PropertyBuilder propertyG2AppId = entityG2App.property("id", 6);
        propertyG2AppId.id(1, 2876828720989573680L);
        propertyG2AppId.flags(129);

        // Properties 2 to 11 are all strings (type 9), including date, lastUpdate, version and
        // size, which are therefore stored as text rather than as numbers.
        ModelBuilder.PropertyBuilder propertyG2AppName = entityG2App.property("name", 9);
        propertyG2AppName.id(2, 8207970202531573398L);

        ModelBuilder.PropertyBuilder propertyG2AppText = entityG2App.property("text", 9);
        propertyG2AppText.id(3, 4745850984758467795L);

        ModelBuilder.PropertyBuilder propertyG2AppLogo = entityG2App.property("logo", 9);
        propertyG2AppLogo.id(4, 3750594099674999926L);

        ModelBuilder.PropertyBuilder propertyG2AppScreen = entityG2App.property("screen", 9);
        propertyG2AppScreen.id(5, 7067621717429454102L);

        ModelBuilder.PropertyBuilder propertyG2AppDownload =
                entityG2App.property("download", 9);
        propertyG2AppDownload.id(6, 8047886482560792550L);

        ModelBuilder.PropertyBuilder propertyG2AppDate = entityG2App.property("date", 9);
        propertyG2AppDate.id(7, 6403400506844755457L);

        ModelBuilder.PropertyBuilder propertyG2AppLastUpdate = entityG2App.property("lastUpdate", 9);
        propertyG2AppLastUpdate.id(8, 8731714372816024499L);

        ModelBuilder.PropertyBuilder propertyG2AppVersion = entityG2App.property("version", 9);
        propertyG2AppVersion.id(9, 4588737742359539428L);

        ModelBuilder.PropertyBuilder propertyG2AppSize = entityG2App.property("size", 9);
        propertyG2AppSize.id(10, 8677738632257813901L);

        ModelBuilder.PropertyBuilder propertyG2AppPkg = entityG2App.property("pkg", 9);
        propertyG2AppPkg.id(11, 6516172943818175443L);

        // From level_kp (id 12) through personal (id 18), every property is an int, type 5.
        ModelBuilder.PropertyBuilder propertyG2AppLevel_kp = entityG2App.property("level_kp", 5);
        propertyG2AppLevel_kp.id(12, 2207055082871589390L);

        ModelBuilder.PropertyBuilder propertyG2AppLevel_smart =
                entityG2App.property("level_smart", 5);
        propertyG2AppLevel_smart.id(13, 8080990902474886079L);

        ModelBuilder.PropertyBuilder propertyG2AppLevel_type = entityG2App.property("level_type", 5);
        propertyG2AppLevel_type.id(14, 7247163730506260287L);

        ModelBuilder.PropertyBuilder propertyG2AppFolder = entityG2App.property("folder", 5);
        propertyG2AppFolder.id(15, 7887902875727346154L);

        ModelBuilder.PropertyBuilder propertyG2AppHome = entityG2App.property("home", 5);
        propertyG2AppHome.id(16, 4302012011845350172L);

        ModelBuilder.PropertyBuilder propertyG2AppFree = entityG2App.property("free", 5);
        propertyG2AppFree.id(17, 6409806892318154751L);

        ModelBuilder.PropertyBuilder propertyG2AppPersonal = entityG2App.property("personal", 5);
        propertyG2AppPersonal.id(18, 1278648163758065361L);

        entityG2App.entityDone();
    }

    private static void buildEntityGeneralSettings(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityGeneralSettings =
                modelBuilder.entity("GeneralSettings");
        // Entity id 7.
        entityGeneralSettings.id(7, 2715272433367326122L);
        entityGeneralSettings.lastPropertyId(7, 202404022166648898L);
        entityGeneralSettings.flags(1);

        ModelBuilder.PropertyBuilder propertyGeneralSettingsId =
                entityGeneralSettings.property("id", 6);
        propertyGeneralSettingsId.id(1, 3144253049347655628L);
        propertyGeneralSettingsId.flags(129);

        ModelBuilder.PropertyBuilder propertyGeneralSettingsActionsToAllowOnGP =
                entityGeneralSettings.property("ActionsToAllowOnGP", 5);
        propertyGeneralSettingsActionsToAllowOnGP.id(2, 9218302310168627660L);

        ModelBuilder.PropertyBuilder propertyGeneralSettingsChromeBackDelay =
                entityGeneralSettings.property("ChromeBackDelay", 5);
        // Property ids jump from 2 to 6: no property here uses ids 3, 4 or 5, yet lastPropertyId
        // still names ChromeWhiteCloseDelay, id 7, as the highest.
        propertyGeneralSettingsChromeBackDelay.id(6, 6197840475718234869L);

        ModelBuilder.PropertyBuilder propertyGeneralSettingsChromeWhiteCloseDelay =
                entityGeneralSettings.property("ChromeWhiteCloseDelay", 5);
        propertyGeneralSettingsChromeWhiteCloseDelay.id(7, 202404022166648898L);

        entityGeneralSettings.entityDone();
    }

    private static void buildEntityKSPackage(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityKSPackage =
                modelBuilder.entity("KSPackage");
        // Entity id 8 and property ids 1 to 4 are the same numbers KSPackage_ hard-codes in
        // __ENTITY_ID and in its Property fields. KSPackageCursor.put uses those numbers to write
        // name, level and toChrome, so both places have to stay equal.
        entityKSPackage.id(8, 1136832032107785330L);
        entityKSPackage.lastPropertyId(4, 3300853769124235440L);
        entityKSPackage.flags(1);

        ModelBuilder.PropertyBuilder propertyKSPackageId = entityKSPackage.property("id", 6);
        propertyKSPackageId.id(1, 8650149572280811207L);
        propertyKSPackageId.flags(129);

        // name is the only string here; level and toChrome are ints, and these three are the
        // values KSPackageCursor.put passes together with their ids.
        ModelBuilder.PropertyBuilder propertyKSPackageName = entityKSPackage.property("name", 9);
        propertyKSPackageName.id(2, 6768904136010249300L);

        ModelBuilder.PropertyBuilder propertyKSPackageLevel = entityKSPackage.property("level", 5);
        propertyKSPackageLevel.id(3, 3521206254790327917L);

        ModelBuilder.PropertyBuilder propertyKSPackageToChrome =
                entityKSPackage.property("toChrome", 5);
        propertyKSPackageToChrome.id(4, 3300853769124235440L);

        entityKSPackage.entityDone();
    }

    private static void buildEntityScreenBlock(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityScreenBlock =
                modelBuilder.entity("ScreenBlock");
        entityScreenBlock.id(9, 2288998234615310426L);
        // Entity id 9. Its eleven properties are declared in the same order as the ScreenBlock
        // fields, id through rotation, with ids 1 to 11.
        entityScreenBlock.lastPropertyId(11, 6427299867834468469L);
        entityScreenBlock.flags(1);

        ModelBuilder.PropertyBuilder propertyScreenBlockId = entityScreenBlock.property("id", 6);
        propertyScreenBlockId.id(1, 2773912970510047583L);
        propertyScreenBlockId.flags(129);

        ModelBuilder.PropertyBuilder propertyScreenBlockPkg = entityScreenBlock.property("pkg", 9);
        propertyScreenBlockPkg.id(2, 3387813843599881218L);

        ModelBuilder.PropertyBuilder propertyScreenBlockCls = entityScreenBlock.property("cls", 9);
        propertyScreenBlockCls.id(3, 8189678779922346393L);

        // The four coordinate ints x_1, x_2, y_1 and y_2 take ids 4 to 7; heb, white and rotation,
        // after level, take ids 9 to 11.
        ModelBuilder.PropertyBuilder propertyScreenBlockX_1 = entityScreenBlock.property("x_1", 5);
        propertyScreenBlockX_1.id(4, 1949741595010292143L);

        ModelBuilder.PropertyBuilder propertyScreenBlockX_2 = entityScreenBlock.property("x_2", 5);
        propertyScreenBlockX_2.id(5, 7907122644194941497L);

        ModelBuilder.PropertyBuilder propertyScreenBlockY_1 = entityScreenBlock.property("y_1", 5);
        propertyScreenBlockY_1.id(6, 7111945217306695791L);

        ModelBuilder.PropertyBuilder propertyScreenBlockY_2 = entityScreenBlock.property("y_2", 5);
        propertyScreenBlockY_2.id(7, 6878983685058725058L);

        ModelBuilder.PropertyBuilder propertyScreenBlockLevel = entityScreenBlock.property("level", 5);
        propertyScreenBlockLevel.id(8, 2940179409353652275L);

        ModelBuilder.PropertyBuilder propertyScreenBlockHeb = entityScreenBlock.property("heb", 5);
        propertyScreenBlockHeb.id(9, 994790253538117062L);

        ModelBuilder.PropertyBuilder propertyScreenBlockWhite = entityScreenBlock.property("white", 5);
        propertyScreenBlockWhite.id(10, 2390829127151760743L);

        ModelBuilder.PropertyBuilder propertyScreenBlockRotation =
                entityScreenBlock.property("rotation", 5);
        propertyScreenBlockRotation.id(11, 6427299867834468469L);

        entityScreenBlock.entityDone();
    }

    private static void buildEntitySecLine(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entitySecLine =
                modelBuilder.entity("SecLine");
        // Entity id 10.
        entitySecLine.id(10, 4607676340741560950L);
        // Property ids here skip 24, and the highest is to_search with id 25; that pair is what
        // lastPropertyId must carry.
        entitySecLine.lastPropertyId(25, 8833901767457095424L);
        entitySecLine.flags(1);

        ModelBuilder.PropertyBuilder propertySecLineId = entitySecLine.property("id", 6);
        propertySecLineId.id(1, 6101129629542707585L);
        propertySecLineId.flags(129);

        ModelBuilder.PropertyBuilder propertySecLinePkg = entitySecLine.property("pkg", 9);
        propertySecLinePkg.id(2, 5060002723952364042L);

        ModelBuilder.PropertyBuilder propertySecLineCls = entitySecLine.property("cls", 9);
        propertySecLineCls.id(3, 4162428225343310566L);

        ModelBuilder.PropertyBuilder propertySecLineWords = entitySecLine.property("words", 9);
        propertySecLineWords.id(4, 5198650677921716148L);

        // From level_kp on, every SecLine property is an int (type 5) except id_user, type_event,
        // block_msg and auto_click, which are strings, as are pkg, cls and words before it.
        ModelBuilder.PropertyBuilder propertySecLineLevel_kp = entitySecLine.property("level_kp", 5);
        propertySecLineLevel_kp.id(5, 6123068952168445366L);

        ModelBuilder.PropertyBuilder propertySecLineLevel_magen =
                entitySecLine.property("level_magen", 5);
        propertySecLineLevel_magen.id(6, 8528014152833735309L);

        ModelBuilder.PropertyBuilder propertySecLineLevel_type =
                entitySecLine.property("level_type", 5);
        propertySecLineLevel_type.id(7, 5388841996073020572L);

        ModelBuilder.PropertyBuilder propertySecLineWeb = entitySecLine.property("web", 5);
        propertySecLineWeb.id(8, 7346269152221925278L);

        ModelBuilder.PropertyBuilder propertySecLineText = entitySecLine.property("text", 5);
        propertySecLineText.id(9, 6383247151767319513L);

        ModelBuilder.PropertyBuilder propertySecLineExact = entitySecLine.property("exact", 5);
        propertySecLineExact.id(10, 8702364240528087915L);

        ModelBuilder.PropertyBuilder propertySecLineWithSpaces =
                entitySecLine.property("withSpaces", 5);
        propertySecLineWithSpaces.id(11, 42158902026298940L);

        ModelBuilder.PropertyBuilder propertySecLineNeedTwice =
                entitySecLine.property("needTwice", 5);
        propertySecLineNeedTwice.id(12, 7280191570610944140L);

        ModelBuilder.PropertyBuilder propertySecLineShopping = entitySecLine.property("shopping", 5);
        propertySecLineShopping.id(13, 7348556772927684431L);

        ModelBuilder.PropertyBuilder propertySecLineNews = entitySecLine.property("news", 5);
        propertySecLineNews.id(14, 6632401256356299585L);

        ModelBuilder.PropertyBuilder propertySecLineScreen = entitySecLine.property("screen", 5);
        propertySecLineScreen.id(15, 1500402809273651647L);

        ModelBuilder.PropertyBuilder propertySecLineToChrome = entitySecLine.property("toChrome", 5);
        propertySecLineToChrome.id(16, 6768510339226019216L);

        ModelBuilder.PropertyBuilder propertySecLineIs10MinBlock =
                entitySecLine.property("Is10MinBlock", 5);
        propertySecLineIs10MinBlock.id(17, 8318918097453422561L);

        ModelBuilder.PropertyBuilder propertySecLineSpecial_block =
                entitySecLine.property("special_block", 5);
        propertySecLineSpecial_block.id(19, 5832749552034419408L);

        ModelBuilder.PropertyBuilder propertySecLineWhite = entitySecLine.property("white", 5);
        propertySecLineWhite.id(21, 8842052831045052225L);

        // Declaration order is not id order here: special_block (19) and white (21) come before
        // id_user (18) and type_event (20). Each property is identified by its id and uid, not by
        // where it is declared.
        ModelBuilder.PropertyBuilder propertySecLineId_user = entitySecLine.property("id_user", 9);
        propertySecLineId_user.id(18, 1557532031117105550L);

        ModelBuilder.PropertyBuilder propertySecLineType_event =
                entitySecLine.property("type_event", 9);
        propertySecLineType_event.id(20, 4222174999578939589L);

        ModelBuilder.PropertyBuilder propertySecLineBlock_msg =
                entitySecLine.property("block_msg", 9);
        propertySecLineBlock_msg.id(22, 8330195378880066720L);

        ModelBuilder.PropertyBuilder propertySecLineAuto_click =
                entitySecLine.property("auto_click", 9);
        propertySecLineAuto_click.id(23, 2611120372833528655L);

        ModelBuilder.PropertyBuilder propertySecLineTo_search =
                entitySecLine.property("to_search", 5);
        propertySecLineTo_search.id(25, 8833901767457095424L);

        entitySecLine.entityDone();
    }

    private static void buildEntitySpecialBlockPkg(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entitySpecialBlockPkg =
                modelBuilder.entity("SpecialBlockPkg");
        // Entity id 15. Like WebViewWL, SpecialBlockPkg holds only an id and a string pkg.
        entitySpecialBlockPkg.id(15, 6651854398248260180L);
        entitySpecialBlockPkg.lastPropertyId(2, 1365457990515213401L);
        entitySpecialBlockPkg.flags(1);

        ModelBuilder.PropertyBuilder propertySpecialBlockPkgId =
                entitySpecialBlockPkg.property("id", 6);
        propertySpecialBlockPkgId.id(1, 3243462653857640733L);
        propertySpecialBlockPkgId.flags(129);

        ModelBuilder.PropertyBuilder propertySpecialBlockPkgPkg =
                entitySpecialBlockPkg.property("pkg", 9);
        propertySpecialBlockPkgPkg.id(2, 1365457990515213401L);

        entitySpecialBlockPkg.entityDone();
    }

    private static void buildEntityTelegramFilterItem(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityTelegramFilterItem =
                modelBuilder.entity("TelegramFilterItem");
        // Entity id 18 is the highest in the model, so this id and uid are the pair getModel gives
        // to lastEntityId.
        entityTelegramFilterItem.id(18, 2218940011736011713L);
        entityTelegramFilterItem.lastPropertyId(2, 2388784884313763327L);
        entityTelegramFilterItem.flags(1);

        ModelBuilder.PropertyBuilder propertyTelegramFilterItemId =
                entityTelegramFilterItem.property("id", 6);
        propertyTelegramFilterItemId.id(1, 7051248465895379109L);
        propertyTelegramFilterItemId.flags(129);

        // chatId is declared with type 5, a 32-bit int.
        ModelBuilder.PropertyBuilder propertyTelegramFilterItemChatId =
                entityTelegramFilterItem.property("chatId", 5);
        propertyTelegramFilterItemChatId.id(2, 2388784884313763327L);

        entityTelegramFilterItem.entityDone();
    }

    private static void buildEntityUserSettings(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityUserSettings =
                modelBuilder.entity("UserSettings");
        // Entity id 11.
        entityUserSettings.id(11, 6150537812225369005L);
        // The highest property is date_chrome, id 27, which is declared well before the end of
        // this method. The highest id decides this pair, not the last call.
        entityUserSettings.lastPropertyId(27, 3610398256469597120L);
        entityUserSettings.flags(1);

        ModelBuilder.PropertyBuilder propertyUserSettingsId =
                entityUserSettings.property("id", 6);
        propertyUserSettingsId.id(1, 1032292915955967386L);
        propertyUserSettingsId.flags(129);

        ModelBuilder.PropertyBuilder propertyUserSettingsLogo =
                entityUserSettings.property("logo", 5);
        propertyUserSettingsLogo.id(2, 6998259777945375076L);

        ModelBuilder.PropertyBuilder propertyUserSettingsActive_chrome =
                entityUserSettings.property("active_chrome", 5);
        propertyUserSettingsActive_chrome.id(3, 5987990318201555728L);

        ModelBuilder.PropertyBuilder propertyUserSettingsChrome_search =
                entityUserSettings.property("chrome_search", 5);
        // chrome_search takes id 26, although it is declared third, between the properties with
        // ids 3 and 4.
        propertyUserSettingsChrome_search.id(26, 8766058750483761893L);

        ModelBuilder.PropertyBuilder propertyUserSettingsActive =
                entityUserSettings.property("active", 5);
        propertyUserSettingsActive.id(4, 5172990886531665798L);

        ModelBuilder.PropertyBuilder propertyUserSettingsLevel = entityUserSettings.property("level", 5);
        propertyUserSettingsLevel.id(5, 3101914858941974993L);

        ModelBuilder.PropertyBuilder propertyUserSettingsLogs = entityUserSettings.property("logs", 5);
        propertyUserSettingsLogs.id(6, 4844991683280348181L);

        ModelBuilder.PropertyBuilder propertyUserSettingsDisable_launcher =
                entityUserSettings.property("disable_launcher", 5);
        propertyUserSettingsDisable_launcher.id(7, 6927539091306069257L);

        // date and date_chrome are strings (type 9), as are name, phone, address and the three
        // SafeSearch properties; every other UserSettings property is an int.
        ModelBuilder.PropertyBuilder propertyUserSettingsDate = entityUserSettings.property("date", 9);
        propertyUserSettingsDate.id(8, 1821963771965639252L);

        ModelBuilder.PropertyBuilder propertyUserSettingsDate_chrome =
                entityUserSettings.property("date_chrome", 9);
        propertyUserSettingsDate_chrome.id(27, 3610398256469597120L);

        ModelBuilder.PropertyBuilder propertyUserSettingsName = entityUserSettings.property("name", 9);
        propertyUserSettingsName.id(9, 4402266412185088424L);

        ModelBuilder.PropertyBuilder propertyUserSettingsPhone =
                entityUserSettings.property("phone", 9);
        propertyUserSettingsPhone.id(10, 8796378071869210290L);

        ModelBuilder.PropertyBuilder propertyUserSettingsAddress =
                entityUserSettings.property("address", 9);
        propertyUserSettingsAddress.id(11, 364841709136486335L);

        ModelBuilder.PropertyBuilder propertyUserSettingsLevel_1 =
                entityUserSettings.property("level_1", 5);
        propertyUserSettingsLevel_1.id(12, 197557163848669202L);

        ModelBuilder.PropertyBuilder propertyUserSettingsLevel_2 =
                entityUserSettings.property("level_2", 5);
        propertyUserSettingsLevel_2.id(13, 7083138484883517696L);

        ModelBuilder.PropertyBuilder propertyUserSettingsLevel_3 =
                entityUserSettings.property("level_3", 5);
        propertyUserSettingsLevel_3.id(14, 946970302838369784L);

        ModelBuilder.PropertyBuilder propertyUserSettingsLevel_4 =
                entityUserSettings.property("level_4", 5);
        propertyUserSettingsLevel_4.id(15, 2511959310851371726L);

        ModelBuilder.PropertyBuilder propertyUserSettingsLevel_5 =
                entityUserSettings.property("level_5", 5);
        propertyUserSettingsLevel_5.id(16, 8561828377504969473L);

        ModelBuilder.PropertyBuilder propertyUserSettingsLevel_6 =
                entityUserSettings.property("level_6", 5);
        propertyUserSettingsLevel_6.id(17, 6722945586729627237L);

        ModelBuilder.PropertyBuilder propertyUserSettingsLevel_7 =
                entityUserSettings.property("level_7", 5);
        propertyUserSettingsLevel_7.id(18, 2491231806705342075L);

        ModelBuilder.PropertyBuilder propertyUserSettingsLevel_8 =
                entityUserSettings.property("level_8", 5);
        propertyUserSettingsLevel_8.id(19, 6941619739559537135L);

        ModelBuilder.PropertyBuilder propertyUserSettingsLevel_9 =
                entityUserSettings.property("level_9", 5);
        propertyUserSettingsLevel_9.id(20, 3600058930606346427L);

        // Ids jump from 20 (level_9) to 22 (knoxOn), so no property here uses id 21.
        ModelBuilder.PropertyBuilder propertyUserSettingsKnoxOn =
                entityUserSettings.property("knoxOn", 5);
        propertyUserSettingsKnoxOn.id(22, 5753002385427705742L);

        ModelBuilder.PropertyBuilder propertyUserSettingsSafeSearchStart =
                entityUserSettings.property("SafeSearchStart", 9);
        propertyUserSettingsSafeSearchStart.id(23, 555805611648050321L);

        ModelBuilder.PropertyBuilder propertyUserSettingsSafeSearchMiddle =
                entityUserSettings.property("SafeSearchMiddle", 9);
        propertyUserSettingsSafeSearchMiddle.id(24, 4175664850125545003L);

        ModelBuilder.PropertyBuilder propertyUserSettingsSafeSearchEnd =
                entityUserSettings.property("SafeSearchEnd", 9);
        propertyUserSettingsSafeSearchEnd.id(25, 964794822166994525L);

        entityUserSettings.entityDone();
    }

    private static void buildEntityWebViewWL(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityWebViewWL =
                modelBuilder.entity("WebViewWL");
        // Entity id 12.
        entityWebViewWL.id(12, 1214223563632880813L);
        entityWebViewWL.lastPropertyId(2, 6284982224939419875L);
        entityWebViewWL.flags(1);

        ModelBuilder.PropertyBuilder propertyWebViewWLId = entityWebViewWL.property("id", 6);
        propertyWebViewWLId.id(1, 6148134149855687903L);
        propertyWebViewWLId.flags(129);

        ModelBuilder.PropertyBuilder propertyWebViewWLPkg = entityWebViewWL.property("pkg", 9);
        propertyWebViewWLPkg.id(2, 6284982224939419875L);

        entityWebViewWL.entityDone();
    }

    private static void buildEntityWebWords(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityWebWords =
                modelBuilder.entity("WebWords");
        entityWebWords.id(13, 7365284025493364142L);
        // Entity id 13. It has ten properties with ids 1 to 10: words is the only string, and the
        // other eight after id are ints.
        entityWebWords.lastPropertyId(10, 3229875534059062463L);
        entityWebWords.flags(1);

        ModelBuilder.PropertyBuilder propertyWebWordsId = entityWebWords.property("id", 6);
        propertyWebWordsId.id(1, 6667493806072644209L);
        propertyWebWordsId.flags(129);

        ModelBuilder.PropertyBuilder propertyWebWordsWords = entityWebWords.property("words", 9);
        propertyWebWordsWords.id(2, 1153230130929268518L);

        ModelBuilder.PropertyBuilder propertyWebWordsAllClasses =
                entityWebWords.property("allClasses", 5);
        propertyWebWordsAllClasses.id(3, 983547404685961145L);

        ModelBuilder.PropertyBuilder propertyWebWordsExact = entityWebWords.property("exact", 5);
        propertyWebWordsExact.id(4, 2083168737605453396L);

        ModelBuilder.PropertyBuilder propertyWebWordsWithSpaces =
                entityWebWords.property("withSpaces", 5);
        propertyWebWordsWithSpaces.id(5, 162681643057199788L);

        ModelBuilder.PropertyBuilder propertyWebWordsWhiteWord =
                entityWebWords.property("whiteWord", 5);
        propertyWebWordsWhiteWord.id(6, 3383243597662766010L);

        ModelBuilder.PropertyBuilder propertyWebWordsShopping =
                entityWebWords.property("shopping", 5);
        propertyWebWordsShopping.id(7, 7278929045788382582L);

        ModelBuilder.PropertyBuilder propertyWebWordsNews = entityWebWords.property("news", 5);
        propertyWebWordsNews.id(8, 7794160539532168103L);

        ModelBuilder.PropertyBuilder propertyWebWordsNeedTwice =
                entityWebWords.property("needTwice", 5);
        propertyWebWordsNeedTwice.id(9, 3422952621169107492L);

        ModelBuilder.PropertyBuilder propertyWebWordsText = entityWebWords.property("text", 5);
        propertyWebWordsText.id(10, 3229875534059062463L);

        entityWebWords.entityDone();
    }

    private static void buildEntityWebWordsClass(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityWebWordsClass =
                modelBuilder.entity("WebWordsClass");
        // Entity id 14. WebWordsClass has the same shape as AppClass (id, pkg and appClass) but
        // its own entity id and uids, so the two are separate entities.
        entityWebWordsClass.id(14, 8186809504902937278L);
        entityWebWordsClass.lastPropertyId(3, 182380900937806872L);
        entityWebWordsClass.flags(1);

        ModelBuilder.PropertyBuilder propertyWebWordsClassId =
                entityWebWordsClass.property("id", 6);
        propertyWebWordsClassId.id(1, 421751499250918329L);
        propertyWebWordsClassId.flags(129);

        ModelBuilder.PropertyBuilder propertyWebWordsClassPkg =
                entityWebWordsClass.property("pkg", 9);
        propertyWebWordsClassPkg.id(2, 977231108852064829L);

        ModelBuilder.PropertyBuilder propertyWebWordsClassAppClass =
                entityWebWordsClass.property("appClass", 9);
        propertyWebWordsClassAppClass.id(3, 182380900937806872L);

        entityWebWordsClass.entityDone();
    }

    /**
     * Creates a store builder for the model named "default" with all entities registered.
     */
    public static BoxStoreBuilder builder() {
        // getModel runs first and its bytes go to the BoxStoreBuilder constructor. The entity
        // calls below then attach each entity's info object, which carries its cursor factory,
        // property list and id getter, as KSPackage_ shows.
        BoxStoreBuilder storeBuilder = new BoxStoreBuilder(getModel());
        // Registrations follow the same alphabetical order as getModel's build calls, one per
        // entity, eighteen in all.
        storeBuilder.entity(AppClass_.__INSTANCE);
        storeBuilder.entity(AppFolder_.__INSTANCE);
        storeBuilder.entity(AppWords_.__INSTANCE);
        storeBuilder.entity(BlockName_.__INSTANCE);
        storeBuilder.entity(ChineseDevice_.__INSTANCE);
        storeBuilder.entity(ChineseGuide_.__INSTANCE);
        storeBuilder.entity(ChromeFilterItem_.__INSTANCE);
        storeBuilder.entity(G2App_.__INSTANCE);
        storeBuilder.entity(GeneralSettings_.__INSTANCE);
        storeBuilder.entity(KSPackage_.__INSTANCE);
        storeBuilder.entity(ScreenBlock_.__INSTANCE);
        storeBuilder.entity(SecLine_.__INSTANCE);
        storeBuilder.entity(SpecialBlockPkg_.__INSTANCE);
        storeBuilder.entity(TelegramFilterItem_.__INSTANCE);
        storeBuilder.entity(UserSettings_.__INSTANCE);
        storeBuilder.entity(WebViewWL_.__INSTANCE);
        storeBuilder.entity(WebWords_.__INSTANCE);
        storeBuilder.entity(WebWordsClass_.__INSTANCE);
        // The builder is returned unbuilt, so callers can still configure it before building the
        // store.
        return storeBuilder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Eighteen is TelegramFilterItem's entity id and the highest one used; the uid is its
        // entity uid.
        modelBuilder.lastEntityId(18, 2218940011736011713L);
        // No property built in this class declares an index.
        modelBuilder.lastIndexId(0, 0L);
        // The only relation, AppFolder's g2Apps, supplies this id and uid.
        modelBuilder.lastRelationId(1, 686039029002943938L);

        // Each call opens, fills and closes exactly one entity, so the calls run one after
        // another. Their order is alphabetical and does not follow entity ids.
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
        // build turns everything added to the builder into the byte array that builder() passes to
        // BoxStoreBuilder.
        return modelBuilder.build();
    }
}
