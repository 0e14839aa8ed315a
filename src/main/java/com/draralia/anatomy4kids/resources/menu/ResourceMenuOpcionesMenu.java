package com.draralia.anatomy4kids.resources.menu;

import com.draralia.anatomy4kids.R;
import com.draralia.anatomy4kids.activities.ActivityGameMenuMain;
import com.draralia.anatomy4kids.constants.ConstantsVarios;

public class ResourceMenuOpcionesMenu {
	
	//------------------------------------------------------
	// PARAMETERS
	//------------------------------------------------------
	private ActivityGameMenuMain activity;	
	private String[] textos;
	private GraphicMenuOpcionesMenu[] opciones;
	private ResourceMenuBanderaMarket banderaFrancia;
	private ResourceMenuBanderaMarket banderaItalia;
	//------------------------------------------------------
	// CONSTRUCTORS
	//------------------------------------------------------	
	public ResourceMenuOpcionesMenu(ActivityGameMenuMain activity) {
		
		//Guardamos la actividad
		this.activity = activity;
		
		//Generamos las opciones del menu
		textos = ConstantsVarios.getValoresBotones(activity);
		// With a premium package the premium entry is dropped. Kept entries keep their label's
		// slot i, so opcionValida(i) finds them; j is the row, and the dropped slot stays null.
		opciones = new GraphicMenuOpcionesMenu[textos.length];
		int j = 0;
		for (int i=0;i<textos.length;i++){
			if (!activity.getPaquete().isPremium() || !textos[i].equals(activity.getString(R.string.premium))){
				opciones[i] = new GraphicMenuOpcionesMenu(activity,j,textos[i]);
				j++;
			}
		}
		
		//Cargamos las dos banderas de los paises
		banderaFrancia = new ResourceMenuBanderaMarket(activity,"france");
		banderaItalia = new ResourceMenuBanderaMarket(activity,"italy");		
	}
	
	//------------------------------------------------------
	// METODOS
	//------------------------------------------------------
	private boolean opcionValida(int i){
		// Same filter as the constructor, applied to the label at index i.
		return !activity.getPaquete().isPremium() || !textos[i].equals(activity.getString(R.string.premium));
	}
	
	public void doAttachs(){
		for (int i=0;i<opciones.length;i++){
			if (opcionValida(i)){
				opciones[i].doAttachs();
			}
		}
		banderaFrancia.doAttachs(activity.getScene(), true);
		banderaItalia.doAttachs(activity.getScene(), true);
	}
	
	/**
	 * Resets the flags to their start positions and replays each entry's slide-in from off-screen.
	 */
	public void startAnimations(){
		banderaFrancia.initialize();
		banderaItalia.initialize();
		for (int i=0;i<opciones.length;i++){
			if (opcionValida(i)){
				opciones[i].startAnimation();			
			}
		}
	}
}
