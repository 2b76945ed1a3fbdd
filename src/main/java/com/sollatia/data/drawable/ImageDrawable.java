/*
 * Maps an item key string to an Android drawable resource id by testing it against each known key
 * in turn. A matching branch yields the R.drawable constant of the same name, which the Android
 * build generates from the module's image resources. One key yields a plain 1 instead of a
 * resource id. An unmatched key yields -1 after an info-level log, and FindDrawable adds its own
 * error log on that value.
 */
package com.sollatia.data.drawable;

import android.util.Log;

import com.sollatia.football_quiz_data.R;

public class ImageDrawable {
    /**
     * Comparison is exact and case-sensitive, so a key with different case or extra spaces falls
     * through to -1. A null value throws NullPointerException at the first equals call.
     */
    public static int id(String value) {

        // Every branch, including the final else, assigns i, and this is what lets the compiler
        // accept the return below; a new branch must assign it as well.
        int i;

        // This key yields the literal 1 rather than a resource constant, so callers receive 1, not
        // -1, and FindDrawable logs nothing for it.
        if (value.equals("en")) {
            i = 1;
        } else if (value.equals("aab")) {
            i = R.drawable.aab;
        } else if (value.equals("ajax")) {
            i = R.drawable.ajax;
        } else if (value.equals("anderlecht")) {
            i = R.drawable.anderlecht;
        } else if (value.equals("apoel")) {
            i = R.drawable.apoel;
        } else if (value.equals("az_alkmaar")) {
            i = R.drawable.az_alkmaar;
        } else if (value.equals("bate_borisov")) {
            i = R.drawable.bate_borisov;
        } else if (value.equals("benfica")) {
            i = R.drawable.benfica;
        } else if (value.equals("besiktas")) {
            i = R.drawable.besiktas;
        } else if (value.equals("bruges")) {
            i = R.drawable.bruges;
        } else if (value.equals("celtic")) {
            i = R.drawable.celtic;
        } else if (value.equals("dinamo_minsk")) {
            i = R.drawable.dinamo_minsk;
        } else if (value.equals("dinamo_moscow")) {
            i = R.drawable.dinamo_moscow;
        } else if (value.equals("dinamo_zagreb")) {
            i = R.drawable.dinamo_zagreb;
        } else if (value.equals("fc_koebenhavn")) {
            i = R.drawable.fc_koebenhavn;
        } else if (value.equals("fc_porto")) {
            i = R.drawable.fc_porto;
        } else if (value.equals("fc_twente")) {
            i = R.drawable.fc_twente;
        } else if (value.equals("feyenoord")) {
            i = R.drawable.feyenoord;
        } else if (value.equals("genk")) {
            i = R.drawable.genk;
        } else if (value.equals("gent")) {
            i = R.drawable.gent;
        } else if (value.equals("grasshoppers")) {
            i = R.drawable.grasshoppers;
        } else if (value.equals("hajduk_split")) {
            i = R.drawable.hajduk_split;
        } else if (value.equals("lokomotiv_moskau")) {
            i = R.drawable.lokomotiv_moskau;
        } else if (value.equals("malmo_ff")) {
            i = R.drawable.malmo_ff;
        } else if (value.equals("maribor")) {
            i = R.drawable.maribor;
        } else if (value.equals("panathinaikos_athen")) {
            i = R.drawable.panathinaikos_athen;
        } else if (value.equals("paok")) {
            i = R.drawable.paok;
        } else if (value.equals("partizan")) {
            i = R.drawable.partizan;
        } else if (value.equals("psv_eindhoven")) {
            i = R.drawable.psv_eindhoven;
        } else if (value.equals("rapid_wien")) {
            i = R.drawable.rapid_wien;
        } else if (value.equals("rijeka")) {
            i = R.drawable.rijeka;
        } else if (value.equals("salzburg")) {
            i = R.drawable.salzburg;
        } else if (value.equals("sarajevo")) {
            i = R.drawable.sarajevo;
        } else if (value.equals("slovan_bratislava")) {
            i = R.drawable.slovan_bratislava;
        } else if (value.equals("sparta_praha")) {
            i = R.drawable.sparta_praha;
        } else if (value.equals("split")) {
            i = R.drawable.split;
        } else if (value.equals("standard_liege")) {
            i = R.drawable.standard_liege;
        } else if (value.equals("steaua_bucuresti")) {
            i = R.drawable.steaua_bucuresti;
        } else if (value.equals("torino")) {
            i = R.drawable.torino;
        } else if (value.equals("trabzonspor")) {
            i = R.drawable.trabzonspor;
        } else if (value.equals("zenit")) {
            i = R.drawable.zenit;
        } else if (value.equals("bastia")) {
            i = R.drawable.bastia;
        } else if (value.equals("bordeaux")) {
            i = R.drawable.bordeaux;
        } else if (value.equals("caen")) {
            i = R.drawable.caen;
        } else if (value.equals("evian_thonon_gaillard")) {
            i = R.drawable.evian_thonon_gaillard;
        } else if (value.equals("guingamp")) {
            i = R.drawable.guingamp;
        } else if (value.equals("lens")) {
            i = R.drawable.lens;
        } else if (value.equals("lille")) {
            i = R.drawable.lille;
        } else if (value.equals("lorient")) {
            i = R.drawable.lorient;
        } else if (value.equals("lyon")) {
            i = R.drawable.lyon;
        } else if (value.equals("marseille")) {
            i = R.drawable.marseille;
        } else if (value.equals("metz")) {
            i = R.drawable.metz;
        } else if (value.equals("monaco")) {
            i = R.drawable.monaco;
        } else if (value.equals("montpellier")) {
            i = R.drawable.montpellier;
        } else if (value.equals("nantes")) {
            i = R.drawable.nantes;
        } else if (value.equals("nice")) {
            i = R.drawable.nice;
        } else if (value.equals("paris_saint_germain")) {
            i = R.drawable.paris_saint_germain;
        } else if (value.equals("reims")) {
            i = R.drawable.reims;
        } else if (value.equals("rennes")) {
            i = R.drawable.rennes;
        } else if (value.equals("saint_etienne")) {
            i = R.drawable.saint_etienne;
        } else if (value.equals("toulouse")) {
            i = R.drawable.toulouse;
        } else if (value.equals("augsburg")) {
            i = R.drawable.augsburg;
        } else if (value.equals("bayer_leverkusen")) {
            i = R.drawable.bayer_leverkusen;
        } else if (value.equals("bayern_munich")) {
            i = R.drawable.bayern_munich;
        } else if (value.equals("borussia_dortmund")) {
            i = R.drawable.borussia_dortmund;
        } else if (value.equals("borussia_monchengladbach")) {
            i = R.drawable.borussia_monchengladbach;
        } else if (value.equals("eintracht_frankfurt")) {
            i = R.drawable.eintracht_frankfurt;
        } else if (value.equals("freiburg")) {
            i = R.drawable.freiburg;
        } else if (value.equals("hamburger")) {
            i = R.drawable.hamburger;
        } else if (value.equals("hannover_96")) {
            i = R.drawable.hannover_96;
        } else if (value.equals("hertha")) {
            i = R.drawable.hertha;
        } else if (value.equals("hoffenheim")) {
            i = R.drawable.hoffenheim;
        } else if (value.equals("koln")) {
            i = R.drawable.koln;
        } else if (value.equals("mainz_05")) {
            i = R.drawable.mainz_05;
        } else if (value.equals("paderborn")) {
            i = R.drawable.paderborn;
        } else if (value.equals("schalke_04")) {
            i = R.drawable.schalke_04;
        } else if (value.equals("stuttgart")) {
            i = R.drawable.stuttgart;
        } else if (value.equals("werder_bremen")) {
            i = R.drawable.werder_bremen;
        } else if (value.equals("wolfsburg")) {
            i = R.drawable.wolfsburg;
        } else if (value.equals("ac_milan")) {
            i = R.drawable.ac_milan;
        } else if (value.equals("atalanta")) {
            i = R.drawable.atalanta;
        } else if (value.equals("cagliari")) {
            i = R.drawable.cagliari;
        } else if (value.equals("cesena")) {
            i = R.drawable.cesena;
        } else if (value.equals("chievo")) {
            i = R.drawable.chievo;
        } else if (value.equals("empoli")) {
            i = R.drawable.empoli;
        } else if (value.equals("fiorentina")) {
            i = R.drawable.fiorentina;
        } else if (value.equals("genoa")) {
            i = R.drawable.genoa;
        } else if (value.equals("inter_milan")) {
            i = R.drawable.inter_milan;
        } else if (value.equals("juventus")) {
            i = R.drawable.juventus;
        } else if (value.equals("lazio")) {
            i = R.drawable.lazio;
        } else if (value.equals("napoli")) {
            i = R.drawable.napoli;
        } else if (value.equals("palermo")) {
            i = R.drawable.palermo;
        } else if (value.equals("parma")) {
            i = R.drawable.parma;
        } else if (value.equals("roma")) {
            i = R.drawable.roma;
        } else if (value.equals("sampdoria")) {
            i = R.drawable.sampdoria;
        } else if (value.equals("sassuolo")) {
            i = R.drawable.sassuolo;
        } else if (value.equals("udinese")) {
            i = R.drawable.udinese;
        } else if (value.equals("verona")) {
            i = R.drawable.verona;
        } else if (value.equals("arsenal")) {
            i = R.drawable.arsenal;
        } else if (value.equals("aston_villa")) {
            i = R.drawable.aston_villa;
        } else if (value.equals("burnley")) {
            i = R.drawable.burnley;
        } else if (value.equals("chelsea")) {
            i = R.drawable.chelsea;
        } else if (value.equals("crystal_palace")) {
            i = R.drawable.crystal_palace;
        } else if (value.equals("everton")) {
            i = R.drawable.everton;
        } else if (value.equals("hull_city")) {
            i = R.drawable.hull_city;
        } else if (value.equals("leicester_city")) {
            i = R.drawable.leicester_city;
        } else if (value.equals("liverpool")) {
            i = R.drawable.liverpool;
        } else if (value.equals("manchester_city")) {
            i = R.drawable.manchester_city;
        } else if (value.equals("manchester_united")) {
            i = R.drawable.manchester_united;
        } else if (value.equals("newcastle_united")) {
            i = R.drawable.newcastle_united;
        } else if (value.equals("queens_park_rangers")) {
            i = R.drawable.queens_park_rangers;
        } else if (value.equals("southampton")) {
            i = R.drawable.southampton;
        } else if (value.equals("stoke_city")) {
            i = R.drawable.stoke_city;
        } else if (value.equals("sunderland")) {
            i = R.drawable.sunderland;
        } else if (value.equals("swansea_city")) {
            i = R.drawable.swansea_city;
        } else if (value.equals("tottenham_hotspur")) {
            i = R.drawable.tottenham_hotspur;
        } else if (value.equals("west_bromwich_albion")) {
            i = R.drawable.west_bromwich_albion;
        } else if (value.equals("west_ham_united")) {
            i = R.drawable.west_ham_united;
        } else if (value.equals("almeria")) {
            i = R.drawable.almeria;
        } else if (value.equals("athletic_bilbao")) {
            i = R.drawable.athletic_bilbao;
        } else if (value.equals("atletico_madrid")) {
            i = R.drawable.atletico_madrid;
        } else if (value.equals("barcelona")) {
            i = R.drawable.barcelona;
        } else if (value.equals("celta_de_vigo")) {
            i = R.drawable.celta_de_vigo;
        } else if (value.equals("cordoba")) {
            i = R.drawable.cordoba;
        } else if (value.equals("deportivo_de_la_coruna")) {
            i = R.drawable.deportivo_de_la_coruna;
        } else if (value.equals("eibar")) {
            i = R.drawable.eibar;
        } else if (value.equals("elche")) {
            i = R.drawable.elche;
        } else if (value.equals("espanyol")) {
            i = R.drawable.espanyol;
        } else if (value.equals("getafe")) {
            i = R.drawable.getafe;
        } else if (value.equals("granada")) {
            i = R.drawable.granada;
        } else if (value.equals("levante")) {
            i = R.drawable.levante;
        } else if (value.equals("malaga")) {
            i = R.drawable.malaga;
        } else if (value.equals("rayo_vallecano")) {
            i = R.drawable.rayo_vallecano;
        } else if (value.equals("real_madrid")) {
            i = R.drawable.real_madrid;
        } else if (value.equals("real_sociedad")) {
            i = R.drawable.real_sociedad;
        } else if (value.equals("sevilla")) {
            i = R.drawable.sevilla;
        } else if (value.equals("valencia")) {
            i = R.drawable.valencia;
        } else if (value.equals("villarreal")) {
            i = R.drawable.villarreal;
        } else {
            i = -1;
            // Logged at info level under the same tag that FindDrawable uses for its error-level
            // message, so a single miss appears twice in the log.
            Log.i("ImageDrawable Error", "Error occured, NO VALUE FOUND for value " + value + " and are same ");
        }

        return i;
    }
}
