/*
 * Keeps the correct and wrong answer counts for one level and shows them on the HUD as two icons,
 * each with a number beside it. Each addOK or addKo adds 10 to its count. It then compares the net
 * score (correct minus wrong) with the best stored in the activity's shared store under
 * "puntos_fase_" plus the level. When the net score is higher, it stores it and sets the hiscore
 * flag. The constructor only builds and positions the entities; doAttachs must then be called to
 * put them on the HUD and register their touch areas.
 */
package com.draralia.anatomy4kids.resources;

import com.draralia.anatomy4kids.activities.ActivityGamePlaying;
import com.draralia.anatomy4kids.constants.ConstantsGeneric;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import java.text.DecimalFormat;

import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

public class ResourceOKKO {
	
	private ActivityGamePlaying activity;
	private int level;
		
	private int puntosOK = 0;
	private int puntosKO = 0;

	//Me dice si habrá que grabas hi scores
	private boolean hayQueGrabarHiscores = false;
			
	/**
	 * Pads numbers to three digits, so both counters first read "000". Later updates set the plain
	 * number, e.g. "10".
	 */
	private DecimalFormat formateador;
	
	private GUtilsGraphicsSpriteAndEngine ok;
	private GUtilsGraphicsSpriteAndEngine ko;
	
	private Text txtOk; 
	private Text txtKo;
	

	/**
	 * Constructor
	 * @param activity
	 * @param level
	 */
	public ResourceOKKO(ActivityGamePlaying activity, int level) {
		this.activity = activity;
		this.level = level;
		this.formateador = new DecimalFormat("000");
		
		float y = 10f;
		float x = 20f;

		// Both touch handlers return true for every touch, so a touch on an icon is handled there
		// and does nothing else.
		this.ok = new GUtilsGraphicsSpriteAndEngine(activity, activity.getTexture("ok")) {
			@Override
			public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
				if (e.getAction() == TouchEvent.ACTION_DOWN){
				}
				return true;
			}
		};
		
		
		
		this.ko = new GUtilsGraphicsSpriteAndEngine(activity, activity.getTexture("ko")) {
			@Override
			public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
				if (e.getAction() == TouchEvent.ACTION_DOWN){
				}
				return true;
			}
		};	
		

		this.txtOk = new Text(0,0,this.activity.getFuentePuntos().getFont(),
					  formateador.format(puntosOK),
					   activity.getVertexBufferObjectManager());
		this.txtKo = new Text(0,0,this.activity.getFuentePuntos().getFont(),
								   formateador.format(puntosKO),
								   activity.getVertexBufferObjectManager());

		this.ok.setPosition(x, y);
		// Places the KO icon near the right edge, leaving room for its counter. Its x is the
		// screen width minus the icon width, the 20 margin, the counter width and 20 more. The
		// counter is measured while it still reads "000".
		this.ko.setPosition(ConstantsGeneric.getWidth(this.activity.getPaquete()) - this.ko.getWidth() - x - this.txtKo.getWidth() - 20, y);
		
		// Each counter starts 10 px right of its icon and lines up with the icon's bottom edge.
		this.txtOk.setPosition(ok.getX() + this.ok.getWidth() + 10, ok.getY()+this.ok.getHeight() - this.txtOk.getHeight());
		this.txtKo.setPosition(ko.getX() + this.ko.getWidth() + 10, ko.getY()+this.ko.getHeight() - this.txtKo.getHeight());
		
	}
	
	
	public void doAttachs() {
		
		activity.getHud().attachChild(ok);
		activity.getHud().attachChild(ko);
		
		activity.getHud().attachChild(txtOk);
		activity.getHud().attachChild(txtKo);
		
		activity.getHud().registerTouchArea(ok);
		activity.getHud().registerTouchArea(ko);
	}
	
	
	
	/**
	 * Example: stored 20, puntosOK 40, puntosKO 10 gives a net 30 > 20, so 30 is stored and the
	 * flag set. A later addKo that drops the net to 20 stores nothing. Once set, the flag stays
	 * true.
	 */
	private void setSharedPoints(){
		
		int shared = activity.getShared().getVariableInt("puntos_fase_" + level);
		
		//Si tengo más puntos actuales...
		if ((shared < (puntosOK - puntosKO))){
			hayQueGrabarHiscores = true;
			//Guardo los puntos que llevo
			activity.getShared().setVariableInt("puntos_fase_" + level, puntosOK - puntosKO);		
		}		
		
	}	

	
	public void addOK(){
		this.puntosOK += 10;
		setSharedPoints();
		txtOk.setText(""+puntosOK);
		
	}
	
	public void addKo(){
		this.puntosKO += 10;
		setSharedPoints();

		txtKo.setText(""+puntosKO);
	}	
	
	public boolean hayQueGrabarHiscores(){
		return hayQueGrabarHiscores;
	}

	/**
	 * Me devuelve los puntos que tenía hasta el momento
	 * @return puntos guardados para el nivel
	 */
	public int getSharedPoints() {
		// After any add that beat the stored best, this equals the current net score.
		return activity.getShared().getVariableInt("puntos_fase_" + level);
	}	
	
}
