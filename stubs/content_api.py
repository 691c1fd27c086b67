#!/usr/bin/env python3
"""Stand-in for the app's content API, which cannot be had here.

Answers the endpoints of api/ApiInterface.java from content-data.json beside this file, computing
each answer from the request. It listens where the app's base_url string resource points
(src/main/res/values/strings.xml), so the app and this server share one setting.

    python3 stubs/content_api.py
"""
import json
import os
import xml.etree.ElementTree as ET
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
STRINGS = os.path.join(HERE, '..', 'src', 'main', 'res', 'values', 'strings.xml')

with open(os.path.join(HERE, 'content-data.json'), encoding='utf-8') as f:
    DATA = json.load(f)

CONTENTS = {c['id']: c for c in DATA['contents']}
NICHES = {n['id']: n for n in DATA['niches']}
FEEDS = ('getContent', 'getForYou', 'getTrends')


def base_url():
    for s in ET.parse(STRINGS).getroot().iter('string'):
        if s.get('name') == 'base_url':
            return urlparse(s.text.strip())
    raise SystemExit('no base_url string in ' + STRINGS)


def answer(endpoint, form):
    """The JSON body for one request, or None for an endpoint that does not exist."""
    package = DATA['packages'].get(form.get('packageName'))
    if endpoint in FEEDS:
        if package is None:
            return {'error': True, 'contents': []}
        return {'error': False, 'contents': [CONTENTS[i] for i in package[endpoint]]}
    if endpoint == 'getCategories':
        if package is None:
            return {'error': True, 'niches': []}
        return {'error': False, 'niches': [NICHES[i] for i in package['niches']]}
    if endpoint == 'getSubCategories':
        return {'error': False, 'contents': [c for c in DATA['contents'] if c['nid'] == form.get('niche')]}
    if endpoint == 'ads':
        if package is None:
            return {'error': True}
        return {'error': False, 'ads': package['ads']}
    if endpoint == 'getApps':
        return {'error': False, 'apps': DATA['apps']}
    if endpoint == 'getNiches':
        return {'error': False, 'niches': DATA['niches']}
    if endpoint == 'getAllArticles':
        return {'error': False, 'articles': DATA['articles']}
    return None


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        self.reply({})

    def do_POST(self):
        body = self.rfile.read(int(self.headers.get('Content-Length') or 0)).decode('utf-8')
        self.reply({k: v[0] for k, v in parse_qs(body).items()})

    def reply(self, form):
        body = answer(urlparse(self.path).path.strip('/'), form)
        data = json.dumps(body if body is not None else {'error': True, 'message': 'not found'}).encode('utf-8')
        self.send_response(200 if body is not None else 404)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == '__main__':
    url = base_url()
    server = ThreadingHTTPServer((url.hostname, url.port or 80), Handler)
    print('content API stand-in on', url.geturl(), flush=True)
    server.serve_forever()
