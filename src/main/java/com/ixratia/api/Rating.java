package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.Evaluation;
import com.ixratia.model.StopPoint;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Rating extends ApiRequest {
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjcwMg==");
	}

	public Rating(Context context) {
		super(context);
	}
	
	/**
	 * Per-instance list, non-null from construction.
	 */
	private ArrayList<Evaluation> ratings = new ArrayList<Evaluation>();
	private int pageIndex = 1;
	private int pageSize = 10;
	private boolean descending = true;

	/** Asks for page pageIndex (from 1) of pageSize evaluations; the store id and filter go in extraParams. */
	public void addRating(int pageIndex, int pageSize, boolean descending) {
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.descending = descending;
	}
	
	@Override
	public void beforeRequest() {
		action = "store/comments";
		extraParams.put("page", pageIndex);
		extraParams.put("pageSize", pageSize);
		extraParams.put("desc", descending);
	}
	@Override
	public void onResponse() {
		
	}
	@Override
	public void onComplete() {
		
	}
	@Override
	public void parseObject(JSONObject response) {
		
	}
	@Override
	public void parseArray(JSONArray response) {
		for (int i = 0; i < response.length(); i++) {
			ratings.add(toEvaluation(response.optJSONObject(i)));
		}
	}

	/**
	 * An evaluation as the server sends it: card number in location, card type, owner, rating,
	 * tags, comment in description, photo urls (StopPoint.address), the store's answers, date in
	 * extra.
	 */
	public static Evaluation toEvaluation(JSONObject json) {
		Evaluation e = new Evaluation();
		e.location = json.optString("card", "");
		e.cardType = json.optInt("cardType");
		e.ownerName = json.optString("owner", "");
		e.cardRating = (float) json.optDouble("rating", 0);
		e.description = json.optString("comment", "");
		e.extra = json.optString("date", "");
		JSONArray tags = json.optJSONArray("tags");
		for (int i = 0; tags != null && i < tags.length(); i++) e.tags.add(tags.optString(i));
		JSONArray photos = json.optJSONArray("photos");
		for (int i = 0; photos != null && i < photos.length(); i++) {
			StopPoint photo = new StopPoint();
			photo.address = photos.optString(i);
			e.photos.add(photo);
		}
		JSONArray answers = json.optJSONArray("answers");
		for (int i = 0; answers != null && i < answers.length(); i++) e.answers.add(answers.optString(i));
		return e;
	}

	public ArrayList<Evaluation> getRatings() {
		return ratings;
	}

	/**
	 * score starts at 0.
	 */
	private int score;
	public int getResult() {
		// Returns 0, which is also score's default, so the two cannot be told apart by value.
		return 0;
	}

	
}
